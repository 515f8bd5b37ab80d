/*
 * Builds ObserveStepIdInteractor objects for Dagger from a single VerificationFlowRepository
 * provider. The provider is stored at construction and resolved only in get(), which passes the
 * repository to newInstance(). Each call returns a new interactor, and whether the repository is
 * shared depends on the provider's scope.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ObserveStepIdInteractor from the VerificationFlowRepository
 * provider on every get().
 */
public final class ObserveStepIdInteractorFactory implements Factory<ObserveStepIdInteractor> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public ObserveStepIdInteractorFactory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public ObserveStepIdInteractor get() {
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static ObserveStepIdInteractorFactory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new ObserveStepIdInteractorFactory(verificationFlowRepositoryProvider);
  }

  public static ObserveStepIdInteractor newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    // Callable directly with a repository that is already built, without going through the
    // provider.
    return new ObserveStepIdInteractor(verificationFlowRepository);
  }
}
