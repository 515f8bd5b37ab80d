package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new StepByIdInteractor built around the current-flow interactor resolved at
 * that moment.
 */
public final class ControllerFactory2 implements Factory<StepByIdInteractor> {
  private final Provider<CurrentFlowInteractor> currentFlowInteractorProvider;

  public ControllerFactory2(Provider<CurrentFlowInteractor> currentFlowInteractorProvider) {
    this.currentFlowInteractorProvider = currentFlowInteractorProvider;
  }

  @Override
  public StepByIdInteractor get() {
    return newInstance(currentFlowInteractorProvider.get());
  }

  public static ControllerFactory2 create(Provider<CurrentFlowInteractor> currentFlowInteractorProvider) {
    return new ControllerFactory2(currentFlowInteractorProvider);
  }

  public static StepByIdInteractor newInstance(CurrentFlowInteractor currentFlowInteractor) {
    return new StepByIdInteractor(currentFlowInteractor);
  }
}
