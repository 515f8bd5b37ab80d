package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetVerificationFlowInteractor on every get() from the resolved
 * repository.
 *
 * Dagger factory for GetVerificationFlowInteractor. The flow repository is read from its provider
 * on every get().
 */
public final class GetVerificationFlowInteractorFactory implements Factory<GetVerificationFlowInteractor> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public GetVerificationFlowInteractorFactory(Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public GetVerificationFlowInteractor get() {
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static GetVerificationFlowInteractorFactory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new GetVerificationFlowInteractorFactory(verificationFlowRepositoryProvider);
  }

  /**
   * Builds the interactor directly from a ready repository.
   * The repository is passed through unchecked. Whether two interactors share a repository depends
   * on how the repository binding is scoped.
   */
  public static GetVerificationFlowInteractor newInstance(VerificationFlowRepository verificationFlowRepository) {
    return new GetVerificationFlowInteractor(verificationFlowRepository);
  }
}
