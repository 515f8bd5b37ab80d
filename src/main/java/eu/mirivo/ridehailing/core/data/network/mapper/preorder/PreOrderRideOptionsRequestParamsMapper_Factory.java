/*
 * Produces PreOrderRideOptionsRequestParamsMapper objects, each wired to a
 * DestinationStopNetworkMapper pulled from the stored provider. That dependency's factory in this
 * package takes no inputs, so this chain ends one level down.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.preorder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreOrderRideOptionsRequestParamsMapper_Factory implements Factory<PreOrderRideOptionsRequestParamsMapper> {
  private final Provider<DestinationStopNetworkMapper> destinationStopNetworkMapperProvider;

  public PreOrderRideOptionsRequestParamsMapper_Factory(
      Provider<DestinationStopNetworkMapper> destinationStopNetworkMapperProvider) {
    this.destinationStopNetworkMapperProvider = destinationStopNetworkMapperProvider;
  }

  @Override
  public PreOrderRideOptionsRequestParamsMapper get() {
    // Each call builds a new request params mapper and asks the provider again, so nothing is
    // cached between calls.
    return newInstance(destinationStopNetworkMapperProvider.get());
  }

  public static PreOrderRideOptionsRequestParamsMapper_Factory create(
      Provider<DestinationStopNetworkMapper> destinationStopNetworkMapperProvider) {
    return new PreOrderRideOptionsRequestParamsMapper_Factory(destinationStopNetworkMapperProvider);
  }

  public static PreOrderRideOptionsRequestParamsMapper newInstance(
      DestinationStopNetworkMapper destinationStopNetworkMapper) {
    return new PreOrderRideOptionsRequestParamsMapper(destinationStopNetworkMapper);
  }
}
