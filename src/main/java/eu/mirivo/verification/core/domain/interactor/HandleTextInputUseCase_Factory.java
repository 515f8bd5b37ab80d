/*
 * Builds HandleTextInputUseCase objects, wiring in the VerificationFlowRepository obtained from
 * its provider.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class HandleTextInputUseCase_Factory implements Factory<HandleTextInputUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public HandleTextInputUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public HandleTextInputUseCase get() {
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static HandleTextInputUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new HandleTextInputUseCase_Factory(verificationFlowRepositoryProvider);
  }

  /**
   * Static construction path that takes an already resolved repository and needs no provider;
   * get() routes through here after resolving one.
   */
  public static HandleTextInputUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new HandleTextInputUseCase(verificationFlowRepository);
  }
}
