/*
 * Creates ObserveImageQualityUseCase instances for Dagger, with the verification flow repository
 * as the single dependency, read lazily through a Provider.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class ObserveImageQualityUseCase_Factory implements Factory<ObserveImageQualityUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public ObserveImageQualityUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public ObserveImageQualityUseCase get() {
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static ObserveImageQualityUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new ObserveImageQualityUseCase_Factory(verificationFlowRepositoryProvider);
  }

  /**
   * Direct construction path that get also uses; because it is static, the use case can be built
   * from a given repository without creating a factory object.
   */
  public static ObserveImageQualityUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new ObserveImageQualityUseCase(verificationFlowRepository);
  }
}
