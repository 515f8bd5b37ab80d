/*
 * Builds CrossLoginMapper around a DynamicModalParamsPageNetworkMapper. The single provider is
 * stored when the factory is constructed and resolved on each get, which passes the result through
 * newInstance. Every call therefore returns a new CrossLoginMapper.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper;

import javax.inject.Provider;

public final class CrossLoginMapper_Factory implements Factory<CrossLoginMapper> {
  private final Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsPageNetworkMapperProvider;

  public CrossLoginMapper_Factory(
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsPageNetworkMapperProvider) {
    this.dynamicModalParamsPageNetworkMapperProvider = dynamicModalParamsPageNetworkMapperProvider;
  }

  @Override
  public CrossLoginMapper get() {
    // The provider is queried once per call. Whether it returns the same page mapper each time
    // depends on that provider, not on this factory.
    return newInstance(dynamicModalParamsPageNetworkMapperProvider.get());
  }

  public static CrossLoginMapper_Factory create(
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsPageNetworkMapperProvider) {
    return new CrossLoginMapper_Factory(dynamicModalParamsPageNetworkMapperProvider);
  }

  public static CrossLoginMapper newInstance(
      DynamicModalParamsPageNetworkMapper dynamicModalParamsPageNetworkMapper) {
    return new CrossLoginMapper(dynamicModalParamsPageNetworkMapper);
  }
}
