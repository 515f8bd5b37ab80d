/*
 * Supplies SelectedRoutePointMapper objects, each built from a RoutePointMapper taken from the
 * stored provider. get() fetches that dependency and passes it to newInstance, which runs the
 * constructor.
 */
package eu.mirivo.client.carsharing.network.mapper.routepoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedRoutePointMapper_Factory implements Factory<SelectedRoutePointMapper> {
  private final Provider<RoutePointMapper> routePointMapperProvider;

  public SelectedRoutePointMapper_Factory(Provider<RoutePointMapper> routePointMapperProvider) {
    this.routePointMapperProvider = routePointMapperProvider;
  }

  @Override
  public SelectedRoutePointMapper get() {
    // Does a fresh provider lookup and builds a new mapper on every call.
    return newInstance(routePointMapperProvider.get());
  }

  public static SelectedRoutePointMapper_Factory create(
      Provider<RoutePointMapper> routePointMapperProvider) {
    return new SelectedRoutePointMapper_Factory(routePointMapperProvider);
  }

  /**
   * Direct path for callers that already hold a RoutePointMapper.
   */
  public static SelectedRoutePointMapper newInstance(RoutePointMapper routePointMapper) {
    return new SelectedRoutePointMapper(routePointMapper);
  }
}
