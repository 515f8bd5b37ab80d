/*
 * Assembles VerificationFlowDetailsMapper from five collaborators: the step, flow status,
 * integrity config, step analytics and action analytics mappers. The factory holds one Provider
 * for each and asks them for values only inside get(), handing the results to newInstance() in a
 * fixed order. The constructor and create() are equivalent ways to obtain a factory, while
 * newInstance() bypasses providers altogether.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationFlowDetailsMapper_Factory implements Factory<VerificationFlowDetailsMapper> {
  private final Provider<VerificationStepMapper> stepMapperProvider;

  private final Provider<VerificationFlowStatusMapper> verificationFlowStatusMapperProvider;

  private final Provider<VerificationIntegrityConfigMapper> verificationIntegrityConfigMapperProvider;

  private final Provider<VerificationStepAnalyticsMapper> stepAnalyticsMapperProvider;

  private final Provider<VerificationActionAnalyticsMapper> actionAnalyticsMapperProvider;

  /**
   * Keeps the providers unresolved, so building this factory never triggers construction of any of
   * the five mappers.
   */
  public VerificationFlowDetailsMapper_Factory(
      Provider<VerificationStepMapper> stepMapperProvider,
      Provider<VerificationFlowStatusMapper> verificationFlowStatusMapperProvider,
      Provider<VerificationIntegrityConfigMapper> verificationIntegrityConfigMapperProvider,
      Provider<VerificationStepAnalyticsMapper> stepAnalyticsMapperProvider,
      Provider<VerificationActionAnalyticsMapper> actionAnalyticsMapperProvider) {
    this.stepMapperProvider = stepMapperProvider;
    this.verificationFlowStatusMapperProvider = verificationFlowStatusMapperProvider;
    this.verificationIntegrityConfigMapperProvider = verificationIntegrityConfigMapperProvider;
    this.stepAnalyticsMapperProvider = stepAnalyticsMapperProvider;
    this.actionAnalyticsMapperProvider = actionAnalyticsMapperProvider;
  }

  /**
   * Resolves the providers from first to last before the constructor call; an exception from any
   * one of them aborts the build, and no partial mapper is returned.
   */
  @Override
  public VerificationFlowDetailsMapper get() {
    return newInstance(stepMapperProvider.get(), verificationFlowStatusMapperProvider.get(), verificationIntegrityConfigMapperProvider.get(), stepAnalyticsMapperProvider.get(), actionAnalyticsMapperProvider.get());
  }

  public static VerificationFlowDetailsMapper_Factory create(
      Provider<VerificationStepMapper> stepMapperProvider,
      Provider<VerificationFlowStatusMapper> verificationFlowStatusMapperProvider,
      Provider<VerificationIntegrityConfigMapper> verificationIntegrityConfigMapperProvider,
      Provider<VerificationStepAnalyticsMapper> stepAnalyticsMapperProvider,
      Provider<VerificationActionAnalyticsMapper> actionAnalyticsMapperProvider) {
    return new VerificationFlowDetailsMapper_Factory(stepMapperProvider, verificationFlowStatusMapperProvider, verificationIntegrityConfigMapperProvider, stepAnalyticsMapperProvider, actionAnalyticsMapperProvider);
  }

  /**
   * get() passes resolved values in exactly this parameter order, so a change here must be matched
   * in get() and in the mapper's constructor call below.
   */
  public static VerificationFlowDetailsMapper newInstance(VerificationStepMapper stepMapper,
      VerificationFlowStatusMapper verificationFlowStatusMapper,
      VerificationIntegrityConfigMapper verificationIntegrityConfigMapper,
      VerificationStepAnalyticsMapper stepAnalyticsMapper,
      VerificationActionAnalyticsMapper actionAnalyticsMapper) {
    return new VerificationFlowDetailsMapper(stepMapper, verificationFlowStatusMapper, verificationIntegrityConfigMapper, stepAnalyticsMapper, actionAnalyticsMapper);
  }
}
