/*
 * Supplies ObserveIsFirstRequestUseCase to Dagger from a Provider of the verification flow
 * repository, which is resolved on each call to get.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class ObserveIsFirstRequestUseCase_Factory implements Factory<ObserveIsFirstRequestUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public ObserveIsFirstRequestUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public ObserveIsFirstRequestUseCase get() {
    // Nothing is cached here: two get calls yield two use case objects, each holding whatever
    // repository value the Provider returned at that moment.
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static ObserveIsFirstRequestUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new ObserveIsFirstRequestUseCase_Factory(verificationFlowRepositoryProvider);
  }

  public static ObserveIsFirstRequestUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new ObserveIsFirstRequestUseCase(verificationFlowRepository);
  }
}
