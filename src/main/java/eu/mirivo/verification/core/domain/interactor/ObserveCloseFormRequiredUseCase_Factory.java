/*
 * Supplies ObserveCloseFormRequiredUseCase to Dagger; the only dependency is the verification flow
 * repository, read through a Provider each time get runs.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class ObserveCloseFormRequiredUseCase_Factory implements Factory<ObserveCloseFormRequiredUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public ObserveCloseFormRequiredUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public ObserveCloseFormRequiredUseCase get() {
    // A fresh use case is built on every call because newInstance always invokes the constructor;
    // a caller that needs one shared instance has to rely on scoping applied outside this factory.
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static ObserveCloseFormRequiredUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new ObserveCloseFormRequiredUseCase_Factory(verificationFlowRepositoryProvider);
  }

  public static ObserveCloseFormRequiredUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new ObserveCloseFormRequiredUseCase(verificationFlowRepository);
  }
}
