/*
 * Supplies ObserveAutoshutterStateUseCase to Dagger from a single Provider of the verification
 * flow repository. Each get call resolves the repository and passes it through newInstance to the
 * constructor, so every call makes a new use case object.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class ObserveAutoshutterStateUseCase_Factory implements Factory<ObserveAutoshutterStateUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public ObserveAutoshutterStateUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public ObserveAutoshutterStateUseCase get() {
    // The repository is whatever the Provider yields at this moment, and it is shared across use
    // cases only if its own binding is scoped.
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static ObserveAutoshutterStateUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new ObserveAutoshutterStateUseCase_Factory(verificationFlowRepositoryProvider);
  }

  public static ObserveAutoshutterStateUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new ObserveAutoshutterStateUseCase(verificationFlowRepository);
  }
}
