/*
 * Creates ObserveBackActionUseCase instances for Dagger and holds only a Provider of the
 * verification flow repository. get resolves that Provider and forwards the result through
 * newInstance, while create wraps a given Provider in a new factory.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class ObserveBackActionUseCase_Factory implements Factory<ObserveBackActionUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public ObserveBackActionUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public ObserveBackActionUseCase get() {
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static ObserveBackActionUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new ObserveBackActionUseCase_Factory(verificationFlowRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case directly, without going through a
   * Provider.
   */
  public static ObserveBackActionUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new ObserveBackActionUseCase(verificationFlowRepository);
  }
}
