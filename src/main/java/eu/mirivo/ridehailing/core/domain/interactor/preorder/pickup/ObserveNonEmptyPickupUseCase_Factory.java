/*
 * Creates ObserveNonEmptyPickupUseCase instances that wrap an ObservePickupUseCase, so this use
 * case depends on another use case rather than directly on a repository.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveNonEmptyPickupUseCase_Factory implements Factory<ObserveNonEmptyPickupUseCase> {
  private final Provider<ObservePickupUseCase> observePickupUseCaseProvider;

  public ObserveNonEmptyPickupUseCase_Factory(
      Provider<ObservePickupUseCase> observePickupUseCaseProvider) {
    this.observePickupUseCaseProvider = observePickupUseCaseProvider;
  }

  /**
   * Resolves the ObservePickupUseCase provider on each call and passes the result straight into
   * newInstance(); no instance is kept between calls.
   */
  @Override
  public ObserveNonEmptyPickupUseCase get() {
    return newInstance(observePickupUseCaseProvider.get());
  }

  public static ObserveNonEmptyPickupUseCase_Factory create(
      Provider<ObservePickupUseCase> observePickupUseCaseProvider) {
    return new ObserveNonEmptyPickupUseCase_Factory(observePickupUseCaseProvider);
  }

  public static ObserveNonEmptyPickupUseCase newInstance(
      ObservePickupUseCase observePickupUseCase) {
    return new ObserveNonEmptyPickupUseCase(observePickupUseCase);
  }
}
