/*
 * Dagger Factory that builds ClearLiveImageQualityUseCase from a provider of
 * VerificationFlowRepository; get asks the provider once per call and returns a new use case each
 * time.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class ClearLiveImageQualityUseCase_Factory implements Factory<ClearLiveImageQualityUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public ClearLiveImageQualityUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public ClearLiveImageQualityUseCase get() {
    // Each call resolves the repository afresh; whether the same repository comes back depends on
    // the provider given to create.
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static ClearLiveImageQualityUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new ClearLiveImageQualityUseCase_Factory(verificationFlowRepositoryProvider);
  }

  /**
   * Skips providers and uses the given repository as is.
   */
  public static ClearLiveImageQualityUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new ClearLiveImageQualityUseCase(verificationFlowRepository);
  }
}
