package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetVerificationFlowInteractor. The flow repository is read from its provider
 * on every get().
 */
public final class GetVerificationFlowInteractorFactory implements Factory<GetVerificationFlowInteractor> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public GetVerificationFlowInteractorFactory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  /**
   * Builds the interactor directly from a ready repository.
   */
  public static GetVerificationFlowInteractor newInstance(VerificationFlowRepository verificationFlowRepository) {
    return new GetVerificationFlowInteractor(verificationFlowRepository);
  }

  public static GetVerificationFlowInteractorFactory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new GetVerificationFlowInteractorFactory(verificationFlowRepositoryProvider);
  }

  @Override
  public GetVerificationFlowInteractor get() {
    return newInstance(verificationFlowRepositoryProvider.get());
  }
}
