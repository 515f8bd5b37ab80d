/*
 * Supplies ObserveOpenPhotoPickerRequestUseCase to Dagger, keeping one Provider of the
 * verification flow repository and building the use case through newInstance whenever get runs.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class ObserveOpenPhotoPickerRequestUseCase_Factory implements Factory<ObserveOpenPhotoPickerRequestUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public ObserveOpenPhotoPickerRequestUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public ObserveOpenPhotoPickerRequestUseCase get() {
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring the factory from a Provider. It only stores the Provider, so a
   * repository binding that cannot be satisfied fails when get runs, not here.
   */
  public static ObserveOpenPhotoPickerRequestUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new ObserveOpenPhotoPickerRequestUseCase_Factory(verificationFlowRepositoryProvider);
  }

  public static ObserveOpenPhotoPickerRequestUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new ObserveOpenPhotoPickerRequestUseCase(verificationFlowRepository);
  }
}
