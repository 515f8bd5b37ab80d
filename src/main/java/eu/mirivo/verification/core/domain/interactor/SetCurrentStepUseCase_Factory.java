/*
 * Supplies SetCurrentStepUseCase objects through Dagger's Factory contract. It keeps a Provider of
 * VerificationFlowRepository and resolves it only in get, then passes the repository to
 * newInstance, which calls the use case constructor.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class SetCurrentStepUseCase_Factory implements Factory<SetCurrentStepUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public SetCurrentStepUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public SetCurrentStepUseCase get() {
    // The repository is resolved on every call, and newInstance always uses new, so each get
    // returns a separate use case built from whatever the provider returns at that moment.
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static SetCurrentStepUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new SetCurrentStepUseCase_Factory(verificationFlowRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case directly, without going
   * through a Provider.
   */
  public static SetCurrentStepUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new SetCurrentStepUseCase(verificationFlowRepository);
  }
}
