/*
 * Creates VerificationFlowMapper objects composed of a step mapper and a flow status mapper, both
 * taken from providers when get() runs.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationFlowMapperFactory implements Factory<VerificationFlowMapper> {
  private final Provider<VerificationStepMapper> stepMapperProvider;

  private final Provider<VerificationFlowStatusMapper> flowStatusMapperProvider;

  public VerificationFlowMapperFactory(Provider<VerificationStepMapper> stepMapperProvider,
      Provider<VerificationFlowStatusMapper> flowStatusMapperProvider) {
    this.stepMapperProvider = stepMapperProvider;
    this.flowStatusMapperProvider = flowStatusMapperProvider;
  }

  @Override
  public VerificationFlowMapper get() {
    // The step mapper is resolved before the flow status mapper. Each call builds a new flow
    // mapper; the sub-mappers are shared or fresh depending on their providers.
    return newInstance(stepMapperProvider.get(), flowStatusMapperProvider.get());
  }

  public static VerificationFlowMapperFactory create(Provider<VerificationStepMapper> stepMapperProvider,
      Provider<VerificationFlowStatusMapper> flowStatusMapperProvider) {
    return new VerificationFlowMapperFactory(stepMapperProvider, flowStatusMapperProvider);
  }

  /**
   * Usable directly with existing mappers, bypassing the providers.
   */
  public static VerificationFlowMapper newInstance(VerificationStepMapper stepMapper,
      VerificationFlowStatusMapper flowStatusMapper) {
    return new VerificationFlowMapper(stepMapper, flowStatusMapper);
  }
}
