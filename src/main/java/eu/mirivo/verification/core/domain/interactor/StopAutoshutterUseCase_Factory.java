/*
 * Provides StopAutoshutterUseCase instances to Dagger, built from a VerificationFlowRepository.
 * get resolves the stored provider at call time and passes the result to newInstance, which calls
 * the constructor; create is a static shortcut for building the factory from a provider.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class StopAutoshutterUseCase_Factory implements Factory<StopAutoshutterUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public StopAutoshutterUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public StopAutoshutterUseCase get() {
    // Resolving inside get rather than in the constructor postpones the repository lookup until a
    // use case is actually requested.
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static StopAutoshutterUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new StopAutoshutterUseCase_Factory(verificationFlowRepositoryProvider);
  }

  /**
   * Builds directly from a resolved repository and always returns a new object.
   */
  public static StopAutoshutterUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new StopAutoshutterUseCase(verificationFlowRepository);
  }
}
