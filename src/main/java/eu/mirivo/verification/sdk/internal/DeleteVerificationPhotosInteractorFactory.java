/*
 * Dagger factory that creates a new DeleteVerificationPhotosInteractor backed by the
 * VerificationFlowRepository its provider returns, looking that repository up again on every get()
 * call.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteVerificationPhotosInteractorFactory implements Factory<DeleteVerificationPhotosInteractor> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public DeleteVerificationPhotosInteractorFactory(Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public DeleteVerificationPhotosInteractor get() {
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static DeleteVerificationPhotosInteractorFactory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new DeleteVerificationPhotosInteractorFactory(verificationFlowRepositoryProvider);
  }

  /**
   * Builds the interactor from a repository the caller already has, bypassing the provider; get()
   * also routes through here.
   */
  public static DeleteVerificationPhotosInteractor newInstance(VerificationFlowRepository verificationFlowRepository) {
    return new DeleteVerificationPhotosInteractor(verificationFlowRepository);
  }
}
