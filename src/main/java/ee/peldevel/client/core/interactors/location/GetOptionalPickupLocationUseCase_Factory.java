/*
 * Produces GetOptionalPickupLocationUseCase instances from a single ObservePreorderPickupUseCase.
 * That value is taken from the stored provider each time get() runs and passed to the constructor
 * through newInstance, while create() only wraps the provider.
 */
package ee.peldevel.client.core.interactors.location;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObservePreorderPickupUseCase;

import javax.inject.Provider;

public final class GetOptionalPickupLocationUseCase_Factory implements Factory<GetOptionalPickupLocationUseCase> {
  private final Provider<ObservePreorderPickupUseCase> observePreorderPickupUseCaseProvider;

  public GetOptionalPickupLocationUseCase_Factory(
      Provider<ObservePreorderPickupUseCase> observePreorderPickupUseCaseProvider) {
    this.observePreorderPickupUseCaseProvider = observePreorderPickupUseCaseProvider;
  }

  /**
   * The provider is not asked before this point, so the factory can be built before any pickup
   * observer has been obtained from it.
   */
  @Override
  public GetOptionalPickupLocationUseCase get() {
    return newInstance(observePreorderPickupUseCaseProvider.get());
  }

  public static GetOptionalPickupLocationUseCase_Factory create(
      Provider<ObservePreorderPickupUseCase> observePreorderPickupUseCaseProvider) {
    return new GetOptionalPickupLocationUseCase_Factory(observePreorderPickupUseCaseProvider);
  }

  public static GetOptionalPickupLocationUseCase newInstance(
      ObservePreorderPickupUseCase observePreorderPickupUseCase) {
    return new GetOptionalPickupLocationUseCase(observePreorderPickupUseCase);
  }
}
