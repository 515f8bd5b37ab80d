/*
 * Builds GoToNextStepUseCase objects from a single VerificationFlowRepository provider, which
 * create() or the constructor stores and get() resolves.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class GoToNextStepUseCase_Factory implements Factory<GoToNextStepUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public GoToNextStepUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public GoToNextStepUseCase get() {
    // Every call resolves the provider again and constructs a fresh use case, so two calls give
    // two distinct objects whether or not they share one repository.
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static GoToNextStepUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new GoToNextStepUseCase_Factory(verificationFlowRepositoryProvider);
  }

  public static GoToNextStepUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new GoToNextStepUseCase(verificationFlowRepository);
  }
}
