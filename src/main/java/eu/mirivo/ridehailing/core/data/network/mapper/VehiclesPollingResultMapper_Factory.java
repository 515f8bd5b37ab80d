/*
 * Creates VehiclesPollingResultMapper objects, each given a TripsBadgeMapper taken from the
 * provider supplied at construction.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehiclesPollingResultMapper_Factory implements Factory<VehiclesPollingResultMapper> {
  private final Provider<TripsBadgeMapper> tripsBadgeMapperProvider;

  public VehiclesPollingResultMapper_Factory(Provider<TripsBadgeMapper> tripsBadgeMapperProvider) {
    this.tripsBadgeMapperProvider = tripsBadgeMapperProvider;
  }

  @Override
  public VehiclesPollingResultMapper get() {
    // The provider is consulted per call, so each result mapper gets a separate TripsBadgeMapper
    // unless the binding behind the provider reuses one.
    return newInstance(tripsBadgeMapperProvider.get());
  }

  public static VehiclesPollingResultMapper_Factory create(
      Provider<TripsBadgeMapper> tripsBadgeMapperProvider) {
    return new VehiclesPollingResultMapper_Factory(tripsBadgeMapperProvider);
  }

  public static VehiclesPollingResultMapper newInstance(TripsBadgeMapper tripsBadgeMapper) {
    return new VehiclesPollingResultMapper(tripsBadgeMapper);
  }
}
