/*
 * Supplies ObserveCurrentStepIdUseCase to Dagger by wrapping one Provider of the verification flow
 * repository and resolving it only when get is called.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class ObserveCurrentStepIdUseCase_Factory implements Factory<ObserveCurrentStepIdUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public ObserveCurrentStepIdUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public ObserveCurrentStepIdUseCase get() {
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static ObserveCurrentStepIdUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new ObserveCurrentStepIdUseCase_Factory(verificationFlowRepositoryProvider);
  }

  /**
   * Static path used by get and open to callers that already hold a repository. It passes the
   * argument straight to the use case constructor without any checks, so a null repository is not
   * rejected here.
   */
  public static ObserveCurrentStepIdUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new ObserveCurrentStepIdUseCase(verificationFlowRepository);
  }
}
