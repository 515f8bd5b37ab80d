/*
 * Provides RoutePointMapper objects built from a location mapper and a JsonMapper from the shared
 * network package. The constructor stores both providers. get() reads them and calls newInstance,
 * which invokes the mapper's constructor. The selected and suggested route point factories in this
 * package take a RoutePointMapper provider as their input.
 */
package eu.mirivo.client.carsharing.network.mapper.routepoint;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.location.LocationMapper;
import eu.mirivo.client.network.mapper.JsonMapper;

import javax.inject.Provider;

public final class RoutePointMapper_Factory implements Factory<RoutePointMapper> {
  private final Provider<LocationMapper> locationMapperProvider;

  private final Provider<JsonMapper> jsonMapperProvider;

  public RoutePointMapper_Factory(Provider<LocationMapper> locationMapperProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    this.locationMapperProvider = locationMapperProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  @Override
  public RoutePointMapper get() {
    // Runs on every request, and nothing is memoized, so each call creates a new RoutePointMapper.
    return newInstance(locationMapperProvider.get(), jsonMapperProvider.get());
  }

  public static RoutePointMapper_Factory create(Provider<LocationMapper> locationMapperProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    return new RoutePointMapper_Factory(locationMapperProvider, jsonMapperProvider);
  }

  public static RoutePointMapper newInstance(LocationMapper locationMapper, JsonMapper jsonMapper) {
    return new RoutePointMapper(locationMapper, jsonMapper);
  }
}
