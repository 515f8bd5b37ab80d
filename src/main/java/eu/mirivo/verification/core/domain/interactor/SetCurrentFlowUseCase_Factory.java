/*
 * Creates SetCurrentFlowUseCase from a VerificationFlowRepository and a
 * PredefineDefaultValuesForStepUseCase. The second of these is itself built from a
 * VerificationFlowRepository, so the repository reaches SetCurrentFlowUseCase twice: once directly
 * and once inside the predefine use case. The two references are the same object only if the
 * repository binding is scoped.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class SetCurrentFlowUseCase_Factory implements Factory<SetCurrentFlowUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  private final Provider<PredefineDefaultValuesForStepUseCase> predefineDefaultValuesForStepUseCaseProvider;

  public SetCurrentFlowUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<PredefineDefaultValuesForStepUseCase> predefineDefaultValuesForStepUseCaseProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
    this.predefineDefaultValuesForStepUseCaseProvider = predefineDefaultValuesForStepUseCaseProvider;
  }

  @Override
  public SetCurrentFlowUseCase get() {
    // Both providers are asked at every call. Each returned SetCurrentFlowUseCase therefore gets
    // its own PredefineDefaultValuesForStepUseCase unless that binding is scoped.
    return newInstance(verificationFlowRepositoryProvider.get(), predefineDefaultValuesForStepUseCaseProvider.get());
  }

  public static SetCurrentFlowUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<PredefineDefaultValuesForStepUseCase> predefineDefaultValuesForStepUseCaseProvider) {
    return new SetCurrentFlowUseCase_Factory(verificationFlowRepositoryProvider, predefineDefaultValuesForStepUseCaseProvider);
  }

  public static SetCurrentFlowUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository,
      PredefineDefaultValuesForStepUseCase predefineDefaultValuesForStepUseCase) {
    return new SetCurrentFlowUseCase(verificationFlowRepository, predefineDefaultValuesForStepUseCase);
  }
}
