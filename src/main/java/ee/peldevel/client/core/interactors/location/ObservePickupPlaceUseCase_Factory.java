/*
 * Supplies ObservePickupPlaceUseCase objects to a Dagger graph by wrapping an ObservePickupUseCase
 * from the ridehailing pickup package. create wraps a provider for graph wiring, get() resolves it
 * when called, and newInstance is the direct path for a caller that already holds the dependency.
 */
package ee.peldevel.client.core.interactors.location;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObservePickupUseCase;

import javax.inject.Provider;

public final class ObservePickupPlaceUseCase_Factory implements Factory<ObservePickupPlaceUseCase> {
  private final Provider<ObservePickupUseCase> observePickupUseCaseProvider;

  public ObservePickupPlaceUseCase_Factory(
      Provider<ObservePickupUseCase> observePickupUseCaseProvider) {
    this.observePickupUseCaseProvider = observePickupUseCaseProvider;
  }

  @Override
  public ObservePickupPlaceUseCase get() {
    // A fresh use case is built per call; no instance is kept here.
    return newInstance(observePickupUseCaseProvider.get());
  }

  public static ObservePickupPlaceUseCase_Factory create(
      Provider<ObservePickupUseCase> observePickupUseCaseProvider) {
    return new ObservePickupPlaceUseCase_Factory(observePickupUseCaseProvider);
  }

  public static ObservePickupPlaceUseCase newInstance(
      ObservePickupUseCase observePickupUseCase) {
    return new ObservePickupPlaceUseCase(observePickupUseCase);
  }
}
