/*
 * Supplies PopFlowUseCase with a VerificationFlowRepository pulled from its provider at each
 * get(). Like most factories in this package, it stores only the provider and does no work when
 * built.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class PopFlowUseCase_Factory implements Factory<PopFlowUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public PopFlowUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public PopFlowUseCase get() {
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static PopFlowUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new PopFlowUseCase_Factory(verificationFlowRepositoryProvider);
  }

  /**
   * Bypasses the provider; the repository passed in goes straight to the PopFlowUseCase
   * constructor with no null check.
   */
  public static PopFlowUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new PopFlowUseCase(verificationFlowRepository);
  }
}
