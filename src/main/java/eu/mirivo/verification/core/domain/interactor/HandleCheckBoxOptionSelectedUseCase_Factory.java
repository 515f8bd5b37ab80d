/*
 * Builds HandleCheckBoxOptionSelectedUseCase objects that depend only on
 * VerificationFlowRepository. The same repository type is the sole dependency of the country, date
 * and text input handlers in this package.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class HandleCheckBoxOptionSelectedUseCase_Factory implements Factory<HandleCheckBoxOptionSelectedUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public HandleCheckBoxOptionSelectedUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public HandleCheckBoxOptionSelectedUseCase get() {
    // The repository provider is resolved on each call, and the result goes to newInstance(),
    // which always constructs a new use case.
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static HandleCheckBoxOptionSelectedUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new HandleCheckBoxOptionSelectedUseCase_Factory(verificationFlowRepositoryProvider);
  }

  public static HandleCheckBoxOptionSelectedUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new HandleCheckBoxOptionSelectedUseCase(verificationFlowRepository);
  }
}
