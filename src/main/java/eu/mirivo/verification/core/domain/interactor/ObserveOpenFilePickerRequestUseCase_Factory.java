/*
 * Creates ObserveOpenFilePickerRequestUseCase for Dagger from a single Provider of the
 * verification flow repository.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class ObserveOpenFilePickerRequestUseCase_Factory implements Factory<ObserveOpenFilePickerRequestUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public ObserveOpenFilePickerRequestUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public ObserveOpenFilePickerRequestUseCase get() {
    // The Provider is read on every call. If the repository binding is unscoped, each use case
    // receives its own repository; if it is scoped, they all share one.
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static ObserveOpenFilePickerRequestUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new ObserveOpenFilePickerRequestUseCase_Factory(verificationFlowRepositoryProvider);
  }

  public static ObserveOpenFilePickerRequestUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new ObserveOpenFilePickerRequestUseCase(verificationFlowRepository);
  }
}
