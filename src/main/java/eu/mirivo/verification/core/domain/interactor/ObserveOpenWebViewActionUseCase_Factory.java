/*
 * Supplies ObserveOpenWebViewActionUseCase to Dagger from one Provider of the verification flow
 * repository.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class ObserveOpenWebViewActionUseCase_Factory implements Factory<ObserveOpenWebViewActionUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  /**
   * Only stores the Provider; nothing is resolved or validated until get runs, so the order in
   * which bindings are created does not matter here.
   */
  public ObserveOpenWebViewActionUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public ObserveOpenWebViewActionUseCase get() {
    // Builds a new use case on every call, using the repository the Provider returns at that
    // moment.
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static ObserveOpenWebViewActionUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new ObserveOpenWebViewActionUseCase_Factory(verificationFlowRepositoryProvider);
  }

  public static ObserveOpenWebViewActionUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new ObserveOpenWebViewActionUseCase(verificationFlowRepository);
  }
}
