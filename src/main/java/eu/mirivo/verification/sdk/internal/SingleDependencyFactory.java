/*
 * Produces ObserveCurrentFlowRunUuidInteractor objects, each wrapping a CurrentFlowInteractor
 * pulled from the provider; FiveDependencyFactory takes this interactor type as its first
 * dependency.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleDependencyFactory implements Factory<ObserveCurrentFlowRunUuidInteractor> {
  private final Provider<CurrentFlowInteractor> currentFlowInteractorProvider;

  public SingleDependencyFactory(Provider<CurrentFlowInteractor> currentFlowInteractorProvider) {
    this.currentFlowInteractorProvider = currentFlowInteractorProvider;
  }

  /**
   * The provider is queried once per call, and a new interactor is built every time, so sharing of
   * CurrentFlowInteractor depends on that provider.
   */
  @Override
  public ObserveCurrentFlowRunUuidInteractor get() {
    return newInstance(currentFlowInteractorProvider.get());
  }

  public static SingleDependencyFactory create(
      Provider<CurrentFlowInteractor> currentFlowInteractorProvider) {
    return new SingleDependencyFactory(currentFlowInteractorProvider);
  }

  public static ObserveCurrentFlowRunUuidInteractor newInstance(
      CurrentFlowInteractor currentFlowInteractor) {
    return new ObserveCurrentFlowRunUuidInteractor(currentFlowInteractor);
  }
}
