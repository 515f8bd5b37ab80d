/*
 * Builds ObserveLiveImageQualityUseCase for Dagger. Like the other observe factories in this
 * package, it stores one Provider of the verification flow repository and defers resolving it to
 * get.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class ObserveLiveImageQualityUseCase_Factory implements Factory<ObserveLiveImageQualityUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public ObserveLiveImageQualityUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public ObserveLiveImageQualityUseCase get() {
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static ObserveLiveImageQualityUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new ObserveLiveImageQualityUseCase_Factory(verificationFlowRepositoryProvider);
  }

  /**
   * get calls this with the resolved repository, and it forwards that repository unchanged to the
   * use case constructor.
   */
  public static ObserveLiveImageQualityUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new ObserveLiveImageQualityUseCase(verificationFlowRepository);
  }
}
