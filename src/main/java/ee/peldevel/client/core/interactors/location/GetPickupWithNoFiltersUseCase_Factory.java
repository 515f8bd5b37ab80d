/*
 * Creates GetPickupWithNoFiltersUseCase objects whose only dependency is an
 * ObservePreorderPickupUseCase, taken from the stored provider on every get() and passed on
 * through newInstance.
 */
package ee.peldevel.client.core.interactors.location;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObservePreorderPickupUseCase;

import javax.inject.Provider;

public final class GetPickupWithNoFiltersUseCase_Factory implements Factory<GetPickupWithNoFiltersUseCase> {
  /**
   * This field is typed as a Provider of ObservePreorderPickupUseCase, not of a repository as its
   * name reads; the constructor and create() use the same name for their parameter.
   */
  private final Provider<ObservePreorderPickupUseCase> pickupLocationRepositoryProvider;

  public GetPickupWithNoFiltersUseCase_Factory(
      Provider<ObservePreorderPickupUseCase> pickupLocationRepositoryProvider) {
    this.pickupLocationRepositoryProvider = pickupLocationRepositoryProvider;
  }

  @Override
  public GetPickupWithNoFiltersUseCase get() {
    return newInstance(pickupLocationRepositoryProvider.get());
  }

  public static GetPickupWithNoFiltersUseCase_Factory create(
      Provider<ObservePreorderPickupUseCase> pickupLocationRepositoryProvider) {
    return new GetPickupWithNoFiltersUseCase_Factory(pickupLocationRepositoryProvider);
  }

  public static GetPickupWithNoFiltersUseCase newInstance(
      ObservePreorderPickupUseCase observePreorderPickupUseCase) {
    return new GetPickupWithNoFiltersUseCase(observePreorderPickupUseCase);
  }
}
