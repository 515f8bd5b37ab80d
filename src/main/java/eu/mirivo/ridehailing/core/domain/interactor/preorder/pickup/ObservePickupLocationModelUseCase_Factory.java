/*
 * Supplies ObservePickupLocationModelUseCase objects built on top of an ObservePickupUseCase,
 * which get() pulls from the stored provider and passes to newInstance().
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObservePickupLocationModelUseCase_Factory implements Factory<ObservePickupLocationModelUseCase> {
  private final Provider<ObservePickupUseCase> observePickupUseCaseProvider;

  public ObservePickupLocationModelUseCase_Factory(
      Provider<ObservePickupUseCase> observePickupUseCaseProvider) {
    this.observePickupUseCaseProvider = observePickupUseCaseProvider;
  }

  /**
   * Has the same dependency as ObserveNonEmptyPickupUseCase_Factory. Each get() asks the provider
   * anew, so whether both share one ObservePickupUseCase depends on that provider's scope.
   */
  @Override
  public ObservePickupLocationModelUseCase get() {
    return newInstance(observePickupUseCaseProvider.get());
  }

  public static ObservePickupLocationModelUseCase_Factory create(
      Provider<ObservePickupUseCase> observePickupUseCaseProvider) {
    return new ObservePickupLocationModelUseCase_Factory(observePickupUseCaseProvider);
  }

  public static ObservePickupLocationModelUseCase newInstance(
      ObservePickupUseCase observePickupUseCase) {
    return new ObservePickupLocationModelUseCase(observePickupUseCase);
  }
}
