/*
 * Produces OpenFilePickerUseCase from a VerificationFlowRepository provider.
 * OpenNextFlowRunUseCase_Factory takes a provider of this use case as one of its inputs, so
 * instances built here can end up inside OpenNextFlowRunUseCase.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class OpenFilePickerUseCase_Factory implements Factory<OpenFilePickerUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public OpenFilePickerUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public OpenFilePickerUseCase get() {
    // The repository is resolved at this call, not at construction, so a factory can exist before
    // the repository is available.
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static OpenFilePickerUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new OpenFilePickerUseCase_Factory(verificationFlowRepositoryProvider);
  }

  public static OpenFilePickerUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new OpenFilePickerUseCase(verificationFlowRepository);
  }
}
