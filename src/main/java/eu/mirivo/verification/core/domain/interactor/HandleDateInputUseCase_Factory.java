/*
 * Builds HandleDateInputUseCase objects whose only dependency is the VerificationFlowRepository
 * supplied through a provider.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class HandleDateInputUseCase_Factory implements Factory<HandleDateInputUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public HandleDateInputUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public HandleDateInputUseCase get() {
    // A failure in the repository provider propagates out of this call and no use case is created.
    // On success, each call returns a distinct instance.
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static HandleDateInputUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new HandleDateInputUseCase_Factory(verificationFlowRepositoryProvider);
  }

  public static HandleDateInputUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new HandleDateInputUseCase(verificationFlowRepository);
  }
}
