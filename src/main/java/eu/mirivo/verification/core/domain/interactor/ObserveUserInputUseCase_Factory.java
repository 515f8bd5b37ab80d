/*
 * Wires VerificationFlowRepository into ObserveUserInputUseCase. The constructor and create() only
 * store the provider, and the repository is fetched from it each time get() is called.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class ObserveUserInputUseCase_Factory implements Factory<ObserveUserInputUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public ObserveUserInputUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public ObserveUserInputUseCase get() {
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  /**
   * Does the same as calling the constructor and adds no caching or checks of its own.
   */
  public static ObserveUserInputUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new ObserveUserInputUseCase_Factory(verificationFlowRepositoryProvider);
  }

  /**
   * Takes the repository itself rather than a provider, so the caller decides which instance the
   * use case receives.
   */
  public static ObserveUserInputUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new ObserveUserInputUseCase(verificationFlowRepository);
  }
}
