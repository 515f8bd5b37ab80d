/*
 * Creates ObserveOpenVerificationBottomSheetActionUseCase objects for Dagger, with the
 * verification flow repository as the only dependency, held as a Provider.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class ObserveOpenVerificationBottomSheetActionUseCase_Factory implements Factory<ObserveOpenVerificationBottomSheetActionUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public ObserveOpenVerificationBottomSheetActionUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public ObserveOpenVerificationBottomSheetActionUseCase get() {
    // Resolves the repository and hands it to newInstance, which calls the use case constructor,
    // so each call returns a distinct use case object.
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static ObserveOpenVerificationBottomSheetActionUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new ObserveOpenVerificationBottomSheetActionUseCase_Factory(verificationFlowRepositoryProvider);
  }

  /**
   * Can also be called on its own when a repository is already at hand, bypassing the Provider.
   */
  public static ObserveOpenVerificationBottomSheetActionUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new ObserveOpenVerificationBottomSheetActionUseCase(verificationFlowRepository);
  }
}
