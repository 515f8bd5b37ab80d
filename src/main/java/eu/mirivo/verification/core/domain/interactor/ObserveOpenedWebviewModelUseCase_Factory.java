/*
 * Supplies ObserveOpenedWebviewModelUseCase instances through Dagger's Factory contract. It holds
 * a provider for VerificationFlowRepository and resolves it only when get() runs, so the
 * repository is looked up at each request rather than when the factory is built.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class ObserveOpenedWebviewModelUseCase_Factory implements Factory<ObserveOpenedWebviewModelUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public ObserveOpenedWebviewModelUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public ObserveOpenedWebviewModelUseCase get() {
    // Each call builds a fresh use case. Whether it shares the repository with other callers
    // depends on how that provider is bound.
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static ObserveOpenedWebviewModelUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new ObserveOpenedWebviewModelUseCase_Factory(verificationFlowRepositoryProvider);
  }

  public static ObserveOpenedWebviewModelUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new ObserveOpenedWebviewModelUseCase(verificationFlowRepository);
  }
}
