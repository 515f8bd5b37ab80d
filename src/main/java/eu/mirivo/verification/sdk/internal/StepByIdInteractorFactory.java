/*
 * Dagger factory for StepByIdInteractor. create() and the constructor only store the provider,
 * get() resolves it, and newInstance() is the one place the StepByIdInteractor constructor is
 * called.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new StepByIdInteractor built around the current-flow interactor resolved at
 * that moment.
 */
public final class StepByIdInteractorFactory implements Factory<StepByIdInteractor> {
  private final Provider<CurrentFlowInteractor> currentFlowInteractorProvider;

  public StepByIdInteractorFactory(Provider<CurrentFlowInteractor> currentFlowInteractorProvider) {
    this.currentFlowInteractorProvider = currentFlowInteractorProvider;
  }

  @Override
  public StepByIdInteractor get() {
    // Because resolving happens here and not in the constructor, the factory can be built before
    // any CurrentFlowInteractor exists. An unscoped provider gives each interactor its own
    // instance.
    return newInstance(currentFlowInteractorProvider.get());
  }

  public static StepByIdInteractorFactory create(Provider<CurrentFlowInteractor> currentFlowInteractorProvider) {
    return new StepByIdInteractorFactory(currentFlowInteractorProvider);
  }

  /**
   * newInstance() also serves callers that already hold a CurrentFlowInteractor and so need no
   * provider.
   */
  public static StepByIdInteractor newInstance(CurrentFlowInteractor currentFlowInteractor) {
    return new StepByIdInteractor(currentFlowInteractor);
  }
}
