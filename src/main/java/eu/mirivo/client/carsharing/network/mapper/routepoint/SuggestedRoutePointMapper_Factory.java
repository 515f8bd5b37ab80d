/*
 * Supplies SuggestedRoutePointMapper objects, each built from a RoutePointMapper taken from the
 * stored provider, the same input that SelectedRoutePointMapper_Factory uses. get() delegates to
 * newInstance, which calls the constructor.
 */
package eu.mirivo.client.carsharing.network.mapper.routepoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestedRoutePointMapper_Factory implements Factory<SuggestedRoutePointMapper> {
  private final Provider<RoutePointMapper> routePointMapperProvider;

  public SuggestedRoutePointMapper_Factory(
      Provider<RoutePointMapper> routePointMapperProvider) {
    this.routePointMapperProvider = routePointMapperProvider;
  }

  @Override
  public SuggestedRoutePointMapper get() {
    // Queries the provider on every call and returns a new mapper each time.
    return newInstance(routePointMapperProvider.get());
  }

  public static SuggestedRoutePointMapper_Factory create(
      Provider<RoutePointMapper> routePointMapperProvider) {
    return new SuggestedRoutePointMapper_Factory(routePointMapperProvider);
  }

  public static SuggestedRoutePointMapper newInstance(RoutePointMapper routePointMapper) {
    return new SuggestedRoutePointMapper(routePointMapper);
  }
}
