/*
 * Builds HandleCountrySelectedUseCase objects from one VerificationFlowRepository provider,
 * following the same create(), get(), newInstance() path as the other single-dependency factories
 * here.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class HandleCountrySelectedUseCase_Factory implements Factory<HandleCountrySelectedUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public HandleCountrySelectedUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public HandleCountrySelectedUseCase get() {
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static HandleCountrySelectedUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    // create() stores the provider without resolving it, so no repository is obtained until the
    // factory's get() is called.
    return new HandleCountrySelectedUseCase_Factory(verificationFlowRepositoryProvider);
  }

  public static HandleCountrySelectedUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new HandleCountrySelectedUseCase(verificationFlowRepository);
  }
}
