package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ObserveStepIdInteractor from the VerificationFlowRepository
 * provider on every get().
 */
public final class SingleDependencyFactoryC implements Factory<ObserveStepIdInteractor> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public SingleDependencyFactoryC(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public ObserveStepIdInteractor get() {
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static SingleDependencyFactoryC create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new SingleDependencyFactoryC(verificationFlowRepositoryProvider);
  }

  public static ObserveStepIdInteractor newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new ObserveStepIdInteractor(verificationFlowRepository);
  }
}
