/*
 * Builds FlowStepInteractor objects for Dagger from three providers held since construction.
 * create() and the constructor only store the providers. get() resolves them at call time and
 * passes the results to newInstance(), which runs the constructor. The factory caches nothing
 * itself, so any sharing of the interactor's dependencies comes from how the providers are
 * wrapped.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FlowStepInteractor; get() makes a new instance and calls each of the three
 * providers once in constructor order.
 */
public final class FlowStepInteractorFactory implements Factory<FlowStepInteractor> {
  private final Provider<ObserveStepIdInteractor> observeStepIdInteractorProvider;

  private final Provider<CurrentFlowInteractor> currentFlowInteractorProvider;

  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public FlowStepInteractorFactory(
      Provider<ObserveStepIdInteractor> observeStepIdInteractorProvider,
      Provider<CurrentFlowInteractor> currentFlowInteractorProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.observeStepIdInteractorProvider = observeStepIdInteractorProvider;
    this.currentFlowInteractorProvider = currentFlowInteractorProvider;
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public FlowStepInteractor get() {
    // Providers are resolved on each call, never at construction, so a scoped provider yields the
    // same dependency every time while an unscoped one yields a new one.
    return newInstance(observeStepIdInteractorProvider.get(), currentFlowInteractorProvider.get(), verificationFlowRepositoryProvider.get());
  }

  public static FlowStepInteractorFactory create(
      Provider<ObserveStepIdInteractor> observeStepIdInteractorProvider,
      Provider<CurrentFlowInteractor> currentFlowInteractorProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    // Equivalent to the constructor; no provider is resolved until get() is called.
    return new FlowStepInteractorFactory(observeStepIdInteractorProvider, currentFlowInteractorProvider, verificationFlowRepositoryProvider);
  }

  /**
   * Static constructor call; ObserveStepIdInteractor and VerificationFlowRepository come from
   * separate bindings even though both relate to the flow repository.
   */
  public static FlowStepInteractor newInstance(
      ObserveStepIdInteractor observeStepIdInteractor,
      CurrentFlowInteractor currentFlowInteractor,
      VerificationFlowRepository verificationFlowRepository) {
    return new FlowStepInteractor(observeStepIdInteractor, currentFlowInteractor, verificationFlowRepository);
  }
}
