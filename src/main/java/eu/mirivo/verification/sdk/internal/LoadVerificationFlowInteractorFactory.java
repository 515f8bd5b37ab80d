/*
 * Constructs LoadVerificationFlowInteractor objects from three repositories: the verification flow
 * repository, the network repository and the flow run repository. The factory stores their
 * providers when it is created and resolves all three only when get() is called, producing a new
 * interactor each time. Whether the repositories are shared across interactors depends on how
 * their providers are bound.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadVerificationFlowInteractorFactory implements Factory<LoadVerificationFlowInteractor> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  private final Provider<VerificationNetworkRepository> networkRepositoryProvider;

  private final Provider<FlowRunRepository> flowRunRepositoryProvider;

  public LoadVerificationFlowInteractorFactory(Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<VerificationNetworkRepository> networkRepositoryProvider,
      Provider<FlowRunRepository> flowRunRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.flowRunRepositoryProvider = flowRunRepositoryProvider;
  }

  @Override
  public LoadVerificationFlowInteractor get() {
    // Resolves the flow repository first, then the network repository, then the flow run
    // repository. An exception from any one of them leaves no interactor built.
    return newInstance(verificationFlowRepositoryProvider.get(), networkRepositoryProvider.get(), flowRunRepositoryProvider.get());
  }

  public static LoadVerificationFlowInteractorFactory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<VerificationNetworkRepository> networkRepositoryProvider,
      Provider<FlowRunRepository> flowRunRepositoryProvider) {
    return new LoadVerificationFlowInteractorFactory(verificationFlowRepositoryProvider, networkRepositoryProvider, flowRunRepositoryProvider);
  }

  /**
   * Direct construction path used by get(), for callers that already hold the repositories.
   */
  public static LoadVerificationFlowInteractor newInstance(VerificationFlowRepository verificationFlowRepository,
      VerificationNetworkRepository networkRepository, FlowRunRepository flowRunRepository) {
    return new LoadVerificationFlowInteractor(verificationFlowRepository, networkRepository, flowRunRepository);
  }
}
