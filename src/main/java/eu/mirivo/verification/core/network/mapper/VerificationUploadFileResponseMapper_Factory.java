/*
 * Creates VerificationUploadFileResponseMapper objects for Dagger from a VerificationStepMapper
 * provider and a VerificationFlowStatusMapper provider. Both are resolved on each get(). If the
 * step-mapper provider is backed by VerificationStepMapper_Factory, every call here also builds a
 * full step mapper with its eight collaborators, and through them the form-layout and
 * navigation-button mappers.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationUploadFileResponseMapper_Factory implements Factory<VerificationUploadFileResponseMapper> {
  private final Provider<VerificationStepMapper> stepMapperProvider;

  private final Provider<VerificationFlowStatusMapper> verificationFlowStatusMapperProvider;

  public VerificationUploadFileResponseMapper_Factory(
      Provider<VerificationStepMapper> stepMapperProvider,
      Provider<VerificationFlowStatusMapper> verificationFlowStatusMapperProvider) {
    this.stepMapperProvider = stepMapperProvider;
    this.verificationFlowStatusMapperProvider = verificationFlowStatusMapperProvider;
  }

  @Override
  public VerificationUploadFileResponseMapper get() {
    // The step mapper is obtained before the flow-status mapper, since arguments are evaluated
    // left to right. An exception from either provider aborts construction.
    return newInstance(stepMapperProvider.get(), verificationFlowStatusMapperProvider.get());
  }

  public static VerificationUploadFileResponseMapper_Factory create(
      Provider<VerificationStepMapper> stepMapperProvider,
      Provider<VerificationFlowStatusMapper> verificationFlowStatusMapperProvider) {
    // Each call returns a new factory holding the same two provider references.
    return new VerificationUploadFileResponseMapper_Factory(stepMapperProvider, verificationFlowStatusMapperProvider);
  }

  public static VerificationUploadFileResponseMapper newInstance(VerificationStepMapper stepMapper,
      VerificationFlowStatusMapper verificationFlowStatusMapper) {
    // This can be used directly with ready-made mappers when no provider wiring is needed.
    return new VerificationUploadFileResponseMapper(stepMapper, verificationFlowStatusMapper);
  }
}
