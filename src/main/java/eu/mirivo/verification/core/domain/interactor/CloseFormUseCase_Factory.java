/*
 * Dagger Factory for CloseFormUseCase, whose only dependency, VerificationFlowRepository, is
 * resolved through a provider in get and passed to newInstance.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class CloseFormUseCase_Factory implements Factory<CloseFormUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public CloseFormUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public CloseFormUseCase get() {
    // Returns a new use case on every call; the factory keeps no instance of its own.
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved here.
   */
  public static CloseFormUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new CloseFormUseCase_Factory(verificationFlowRepositoryProvider);
  }

  public static CloseFormUseCase newInstance(VerificationFlowRepository verificationFlowRepository) {
    return new CloseFormUseCase(verificationFlowRepository);
  }
}
