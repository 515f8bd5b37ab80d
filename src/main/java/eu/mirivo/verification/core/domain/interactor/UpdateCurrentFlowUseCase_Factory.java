/*
 * Supplies UpdateCurrentFlowUseCase instances whose only dependency is a
 * VerificationFlowRepository. The repository provider is stored when the factory is built and
 * queried on every get(). Each call therefore builds a new use case from whatever repository the
 * provider returns at that moment.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class UpdateCurrentFlowUseCase_Factory implements Factory<UpdateCurrentFlowUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public UpdateCurrentFlowUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public UpdateCurrentFlowUseCase get() {
    // When a repository is already available, newInstance() can be called directly instead.
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static UpdateCurrentFlowUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new UpdateCurrentFlowUseCase_Factory(verificationFlowRepositoryProvider);
  }

  public static UpdateCurrentFlowUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new UpdateCurrentFlowUseCase(verificationFlowRepository);
  }
}
