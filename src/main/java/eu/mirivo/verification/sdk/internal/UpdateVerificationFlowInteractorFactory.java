/*
 * Dagger factory that builds a new UpdateVerificationFlowInteractor on every get, using the
 * VerificationFlowRepository its provider returns at that moment.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateVerificationFlowInteractorFactory implements Factory<UpdateVerificationFlowInteractor> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public UpdateVerificationFlowInteractorFactory(Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public UpdateVerificationFlowInteractor get() {
    // Nothing is cached here, so each call yields a distinct interactor; whether they share one
    // repository depends on how the repository binding is scoped.
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static UpdateVerificationFlowInteractorFactory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new UpdateVerificationFlowInteractorFactory(verificationFlowRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the interactor directly; the repository is
   * passed along without checks.
   */
  public static UpdateVerificationFlowInteractor newInstance(VerificationFlowRepository verificationFlowRepository) {
    return new UpdateVerificationFlowInteractor(verificationFlowRepository);
  }
}
