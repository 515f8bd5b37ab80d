/*
 * Supplies CreationRideInfoMapper objects to Dagger, combining a
 * DynamicModalParamsPageNetworkMapper and a DynamicModalParamsListNetworkMapper drawn from two
 * Providers. create only captures the providers. get() resolves both, page mapper first, and
 * forwards them to newInstance, whose argument order matches the mapper constructor.
 */
package ee.peldevel.client.core.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsListNetworkMapper;
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper;

import javax.inject.Provider;

public final class CreationRideInfoMapper_Factory implements Factory<CreationRideInfoMapper> {
  private final Provider<DynamicModalParamsPageNetworkMapper> modalPageMapperProvider;

  private final Provider<DynamicModalParamsListNetworkMapper> modalListMapperProvider;

  public CreationRideInfoMapper_Factory(
      Provider<DynamicModalParamsPageNetworkMapper> modalPageMapperProvider,
      Provider<DynamicModalParamsListNetworkMapper> modalListMapperProvider) {
    this.modalPageMapperProvider = modalPageMapperProvider;
    this.modalListMapperProvider = modalListMapperProvider;
  }

  @Override
  public CreationRideInfoMapper get() {
    // Both providers are queried on every call, left to right, so each call builds a new
    // CreationRideInfoMapper from whatever instances the providers hand out.
    return newInstance(modalPageMapperProvider.get(), modalListMapperProvider.get());
  }

  public static CreationRideInfoMapper_Factory create(
      Provider<DynamicModalParamsPageNetworkMapper> modalPageMapperProvider,
      Provider<DynamicModalParamsListNetworkMapper> modalListMapperProvider) {
    return new CreationRideInfoMapper_Factory(modalPageMapperProvider, modalListMapperProvider);
  }

  public static CreationRideInfoMapper newInstance(
      DynamicModalParamsPageNetworkMapper modalPageMapper,
      DynamicModalParamsListNetworkMapper modalListMapper) {
    return new CreationRideInfoMapper(modalPageMapper, modalListMapper);
  }
}
