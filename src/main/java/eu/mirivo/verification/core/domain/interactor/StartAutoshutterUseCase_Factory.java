/*
 * Builds StartAutoshutterUseCase instances for Dagger from a single VerificationFlowRepository
 * dependency. create and the constructor only store the provider; get resolves it and delegates to
 * newInstance, which does the actual construction.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class StartAutoshutterUseCase_Factory implements Factory<StartAutoshutterUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  /**
   * The provider is stored and not called here, so creating the factory never touches the
   * repository.
   */
  public StartAutoshutterUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public StartAutoshutterUseCase get() {
    // Each call yields a new use case, because the provider is queried afresh and newInstance
    // always constructs with new.
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static StartAutoshutterUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new StartAutoshutterUseCase_Factory(verificationFlowRepositoryProvider);
  }

  public static StartAutoshutterUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new StartAutoshutterUseCase(verificationFlowRepository);
  }
}
