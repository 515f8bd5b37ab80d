/*
 * Builds a FlowState from an interactor that observes the current flow-run UUID, a network
 * repository and a state mapper. The three providers are resolved only in get, in that order, and
 * each call creates a new FlowState. As a result, state held inside one instance is not shared
 * with another produced here.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateFactory implements Factory<FlowState> {
  private final Provider<ObserveCurrentFlowRunUuidInteractor> observeCurrentFlowRunUuidInteractorProvider;

  private final Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider;

  private final Provider<FlowStateMapper> flowStateMapperProvider;

  public StateFactory(
      Provider<ObserveCurrentFlowRunUuidInteractor> observeCurrentFlowRunUuidInteractorProvider,
      Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider,
      Provider<FlowStateMapper> flowStateMapperProvider) {
    this.observeCurrentFlowRunUuidInteractorProvider = observeCurrentFlowRunUuidInteractorProvider;
    this.verificationNetworkRepositoryProvider = verificationNetworkRepositoryProvider;
    this.flowStateMapperProvider = flowStateMapperProvider;
  }

  /**
   * Positional arguments, whose order follows the FlowState constructor.
   */
  public static FlowState newInstance(
      ObserveCurrentFlowRunUuidInteractor observeCurrentFlowRunUuidInteractor,
      VerificationNetworkRepository verificationNetworkRepository, FlowStateMapper flowStateMapper) {
    return new FlowState(observeCurrentFlowRunUuidInteractor, verificationNetworkRepository, flowStateMapper);
  }

  public static StateFactory create(
      Provider<ObserveCurrentFlowRunUuidInteractor> observeCurrentFlowRunUuidInteractorProvider,
      Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider,
      Provider<FlowStateMapper> flowStateMapperProvider) {
    return new StateFactory(observeCurrentFlowRunUuidInteractorProvider, verificationNetworkRepositoryProvider, flowStateMapperProvider);
  }

  /**
   * A throwing provider stops resolution of the ones after it, and no FlowState is created.
   */
  @Override
  public FlowState get() {
    return newInstance(observeCurrentFlowRunUuidInteractorProvider.get(), verificationNetworkRepositoryProvider.get(), flowStateMapperProvider.get());
  }
}
