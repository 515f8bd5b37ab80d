/*
 * Dagger factory that assembles DisplayContentMapper from two providers: a
 * DynamicModalParamsPageNetworkMapper and a DisplayContentAnalyticsMapper. create() wraps the
 * providers, and get() resolves both and hands them to newInstance. newInstance is the single
 * place the constructor is called, so a change to the constructor's parameters must be mirrored
 * there.
 */
package eu.mirivo.client.displaycontent.domain.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper;

import javax.inject.Provider;

public final class DisplayContentMapper_Factory implements Factory<DisplayContentMapper> {
  private final Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsNetworkMapperProvider;

  private final Provider<DisplayContentAnalyticsMapper> analyticsMapperProvider;

  public DisplayContentMapper_Factory(Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsNetworkMapperProvider,
      Provider<DisplayContentAnalyticsMapper> analyticsMapperProvider) {
    this.dynamicModalParamsNetworkMapperProvider = dynamicModalParamsNetworkMapperProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
  }

  @Override
  public DisplayContentMapper get() {
    // Both providers are asked on every call, in constructor-argument order. Whether the same
    // mapper instances come back depends on how those providers are scoped.
    return newInstance(dynamicModalParamsNetworkMapperProvider.get(), analyticsMapperProvider.get());
  }

  public static DisplayContentMapper_Factory create(
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsNetworkMapperProvider,
      Provider<DisplayContentAnalyticsMapper> analyticsMapperProvider) {
    return new DisplayContentMapper_Factory(dynamicModalParamsNetworkMapperProvider, analyticsMapperProvider);
  }

  public static DisplayContentMapper newInstance(
      DynamicModalParamsPageNetworkMapper dynamicModalParamsNetworkMapper,
      DisplayContentAnalyticsMapper analyticsMapper) {
    return new DisplayContentMapper(dynamicModalParamsNetworkMapper, analyticsMapper);
  }
}
