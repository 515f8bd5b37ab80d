/*
 * Produces PredefineDefaultValuesForStepUseCase from a VerificationFlowRepository provider.
 * SetCurrentFlowUseCase_Factory and OpenNextFlowRunUseCase_Factory both take a provider of this
 * use case, so it sits beneath two other use cases in the dependency graph.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class PredefineDefaultValuesForStepUseCase_Factory implements Factory<PredefineDefaultValuesForStepUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public PredefineDefaultValuesForStepUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public PredefineDefaultValuesForStepUseCase get() {
    // Each get() yields a new instance. Separate consumers share one only if the binding behind
    // their provider is scoped.
    return newInstance(verificationFlowRepositoryProvider.get());
  }

  public static PredefineDefaultValuesForStepUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new PredefineDefaultValuesForStepUseCase_Factory(verificationFlowRepositoryProvider);
  }

  public static PredefineDefaultValuesForStepUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository) {
    return new PredefineDefaultValuesForStepUseCase(verificationFlowRepository);
  }
}
