/*
 * Builds MapViewportMapper objects for Dagger, injecting a LocationMapper taken from the held
 * provider on each get() and passing it to newInstance. create wraps a provider in a new factory.
 */
package eu.mirivo.client.carsharing.domain.mapper.viewport;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.location.LocationMapper;

import javax.inject.Provider;

public final class MapViewportMapper_Factory implements Factory<MapViewportMapper> {
  private final Provider<LocationMapper> locationMapperProvider;

  public MapViewportMapper_Factory(Provider<LocationMapper> locationMapperProvider) {
    this.locationMapperProvider = locationMapperProvider;
  }

  @Override
  public MapViewportMapper get() {
    // The LocationMapper is resolved on every call, so sharing depends on its binding.
    return newInstance(locationMapperProvider.get());
  }

  public static MapViewportMapper_Factory create(
      Provider<LocationMapper> locationMapperProvider) {
    return new MapViewportMapper_Factory(locationMapperProvider);
  }

  /**
   * Direct construction path for callers already holding a LocationMapper.
   */
  public static MapViewportMapper newInstance(LocationMapper locationMapper) {
    return new MapViewportMapper(locationMapper);
  }
}
