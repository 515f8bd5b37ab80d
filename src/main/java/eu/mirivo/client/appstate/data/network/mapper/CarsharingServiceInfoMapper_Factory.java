/*
 * Builds CarsharingServiceInfoMapper around a DynamicModalParamsPageNetworkMapper. The factory
 * stores a single provider, resolves it on every get, and then constructs a new mapper through
 * newInstance. newInstance can also be called directly with an already resolved mapper.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper;

import javax.inject.Provider;

public final class CarsharingServiceInfoMapper_Factory implements Factory<CarsharingServiceInfoMapper> {
  /**
   * Stored as a provider rather than a value, so it is queried again at each get.
   */
  private final Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsNetworkMapperProvider;

  public CarsharingServiceInfoMapper_Factory(
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsNetworkMapperProvider) {
    this.dynamicModalParamsNetworkMapperProvider = dynamicModalParamsNetworkMapperProvider;
  }

  @Override
  public CarsharingServiceInfoMapper get() {
    return newInstance(dynamicModalParamsNetworkMapperProvider.get());
  }

  public static CarsharingServiceInfoMapper_Factory create(
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsNetworkMapperProvider) {
    // Each call builds a separate factory.
    return new CarsharingServiceInfoMapper_Factory(dynamicModalParamsNetworkMapperProvider);
  }

  public static CarsharingServiceInfoMapper newInstance(
      DynamicModalParamsPageNetworkMapper dynamicModalParamsNetworkMapper) {
    return new CarsharingServiceInfoMapper(dynamicModalParamsNetworkMapper);
  }
}
