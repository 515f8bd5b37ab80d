/*
 * Builds VerificationFlowMapper objects from a VerificationStepMapper and a
 * VerificationFlowStatusMapper. get resolves both providers, step mapper first, and forwards them
 * to newInstance, which calls the flow mapper constructor.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoDependencyFactoryB implements Factory<VerificationFlowMapper> {
  private final Provider<VerificationStepMapper> verificationStepMapperProvider;

  private final Provider<VerificationFlowStatusMapper> verificationFlowStatusMapperProvider;

  public TwoDependencyFactoryB(
      Provider<VerificationStepMapper> verificationStepMapperProvider,
      Provider<VerificationFlowStatusMapper> verificationFlowStatusMapperProvider) {
    this.verificationStepMapperProvider = verificationStepMapperProvider;
    this.verificationFlowStatusMapperProvider = verificationFlowStatusMapperProvider;
  }

  /**
   * Nothing is cached here, so every call produces a distinct VerificationFlowMapper; any sharing
   * of the two inner mappers comes from their providers.
   */
  @Override
  public VerificationFlowMapper get() {
    return newInstance(verificationStepMapperProvider.get(), verificationFlowStatusMapperProvider.get());
  }

  public static TwoDependencyFactoryB create(
      Provider<VerificationStepMapper> verificationStepMapperProvider,
      Provider<VerificationFlowStatusMapper> verificationFlowStatusMapperProvider) {
    return new TwoDependencyFactoryB(verificationStepMapperProvider, verificationFlowStatusMapperProvider);
  }

  /**
   * Lets callers that already hold both mappers build a flow mapper without providers.
   */
  public static VerificationFlowMapper newInstance(
      VerificationStepMapper verificationStepMapper, VerificationFlowStatusMapper verificationFlowStatusMapper) {
    return new VerificationFlowMapper(verificationStepMapper, verificationFlowStatusMapper);
  }
}
