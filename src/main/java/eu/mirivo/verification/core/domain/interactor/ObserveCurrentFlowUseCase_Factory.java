/*
 * Creates ObserveCurrentFlowUseCase objects for Dagger from a Provider of the verification flow
 * repository. ObserveCurrentFlowRunUuidUseCase_Factory takes this use case as its own dependency.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class ObserveCurrentFlowUseCase_Factory implements Factory<ObserveCurrentFlowUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public ObserveCurrentFlowUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public ObserveCurrentFlowUseCase get() {
    // The repository is fetched when get runs, not in the constructor, so the factory can exist
    // before the repository binding is able to produce a value.
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static ObserveCurrentFlowUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new ObserveCurrentFlowUseCase_Factory(verificationFlowRepositoryProvider);
  }

  public static ObserveCurrentFlowUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new ObserveCurrentFlowUseCase(verificationFlowRepository);
  }
}
