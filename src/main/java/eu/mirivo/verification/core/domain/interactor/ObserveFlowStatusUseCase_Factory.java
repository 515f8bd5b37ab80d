/*
 * Creates ObserveFlowStatusUseCase for Dagger from one Provider of the verification flow
 * repository.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class ObserveFlowStatusUseCase_Factory implements Factory<ObserveFlowStatusUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public ObserveFlowStatusUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public ObserveFlowStatusUseCase get() {
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  /**
   * The create method and the public constructor are equivalent: both only store the Provider.
   * Nothing is resolved until get runs, and each get call then makes a new use case from the
   * repository it reads.
   */
  public static ObserveFlowStatusUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new ObserveFlowStatusUseCase_Factory(verificationFlowRepositoryProvider);
  }

  public static ObserveFlowStatusUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new ObserveFlowStatusUseCase(verificationFlowRepository);
  }
}
