/*
 * Builds a StepUseCase from a step API, response and request mappers, a flow result mapper and a
 * step cache. Providers are stored unresolved. get resolves the five in declaration order and
 * creates a new use case per call. The cache comes from its own provider, so whether use cases
 * share one depends on how that provider was built.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseFactory implements Factory<StepUseCase> {
  private final Provider<StepApi> stepApiProvider;

  private final Provider<StepResponseMapper> stepResponseMapperProvider;

  private final Provider<FlowResultMapper> flowResultMapperProvider;

  private final Provider<StepRequestMapper> stepRequestMapperProvider;

  private final Provider<StepCache> stepCacheProvider;

  /**
   * Only stores the providers; none is called until get.
   */
  public UseCaseFactory(Provider<StepApi> stepApiProvider, Provider<StepResponseMapper> stepResponseMapperProvider,
      Provider<FlowResultMapper> flowResultMapperProvider, Provider<StepRequestMapper> stepRequestMapperProvider, Provider<StepCache> stepCacheProvider) {
    this.stepApiProvider = stepApiProvider;
    this.stepResponseMapperProvider = stepResponseMapperProvider;
    this.flowResultMapperProvider = flowResultMapperProvider;
    this.stepRequestMapperProvider = stepRequestMapperProvider;
    this.stepCacheProvider = stepCacheProvider;
  }

  /**
   * Parameter order matches the StepUseCase constructor: the response mapper comes before the flow
   * result mapper, and the request mapper after it.
   */
  public static StepUseCase newInstance(StepApi stepApi, StepResponseMapper stepResponseMapper, FlowResultMapper flowResultMapper, StepRequestMapper stepRequestMapper, StepCache stepCache) {
    return new StepUseCase(stepApi, stepResponseMapper, flowResultMapper, stepRequestMapper, stepCache);
  }

  public static UseCaseFactory create(Provider<StepApi> stepApiProvider, Provider<StepResponseMapper> stepResponseMapperProvider,
      Provider<FlowResultMapper> flowResultMapperProvider, Provider<StepRequestMapper> stepRequestMapperProvider, Provider<StepCache> stepCacheProvider) {
    return new UseCaseFactory(stepApiProvider, stepResponseMapperProvider, flowResultMapperProvider, stepRequestMapperProvider, stepCacheProvider);
  }

  /**
   * If a provider throws, the ones after it are not resolved and no use case is built.
   */
  @Override
  public StepUseCase get() {
    return newInstance(stepApiProvider.get(), stepResponseMapperProvider.get(), flowResultMapperProvider.get(), stepRequestMapperProvider.get(), stepCacheProvider.get());
  }
}
