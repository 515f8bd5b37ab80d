/*
 * Supplies ConfirmFinishedRideMapper objects, each built from a
 * DynamicModalParamsPageNetworkMapper fetched through a Provider. The Provider's type,
 * DynamicModalParamsPageNetworkMapper, decides which binding Dagger supplies, whatever the field
 * is called.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper;

import javax.inject.Provider;

public final class ConfirmFinishedRideMapper_Factory implements Factory<ConfirmFinishedRideMapper> {
  private final Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsNetworkMapperProvider;

  public ConfirmFinishedRideMapper_Factory(
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsNetworkMapperProvider) {
    this.dynamicModalParamsNetworkMapperProvider = dynamicModalParamsNetworkMapperProvider;
  }

  @Override
  public ConfirmFinishedRideMapper get() {
    // Resolves the page mapper on demand and wraps it in a new ConfirmFinishedRideMapper each
    // time.
    return newInstance(dynamicModalParamsNetworkMapperProvider.get());
  }

  public static ConfirmFinishedRideMapper_Factory create(
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsNetworkMapperProvider) {
    return new ConfirmFinishedRideMapper_Factory(dynamicModalParamsNetworkMapperProvider);
  }

  public static ConfirmFinishedRideMapper newInstance(
      DynamicModalParamsPageNetworkMapper dynamicModalParamsNetworkMapper) {
    return new ConfirmFinishedRideMapper(dynamicModalParamsNetworkMapper);
  }
}
