/*
 * Builds PreselectedRoutePointMapper objects from providers of RoutePointTypeMapper and
 * SelectedRoutePointMapper, both in this package. Its factory shows that RoutePointTypeMapper
 * needs no inputs. SelectedRoutePointMapper is itself built from a RoutePointMapper, as its
 * factory shows. newInstance() is the only call to the mapper's constructor.
 */
package eu.mirivo.client.carsharing.network.mapper.routepoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreselectedRoutePointMapper_Factory implements Factory<PreselectedRoutePointMapper> {
  private final Provider<RoutePointTypeMapper> routePointTypeMapperProvider;

  private final Provider<SelectedRoutePointMapper> selectedRoutePointMapperProvider;

  public PreselectedRoutePointMapper_Factory(
      Provider<RoutePointTypeMapper> routePointTypeMapperProvider,
      Provider<SelectedRoutePointMapper> selectedRoutePointMapperProvider) {
    this.routePointTypeMapperProvider = routePointTypeMapperProvider;
    this.selectedRoutePointMapperProvider = selectedRoutePointMapperProvider;
  }

  @Override
  public PreselectedRoutePointMapper get() {
    // The type mapper comes first and the selected route point mapper second. A new mapper comes
    // back every time.
    return newInstance(routePointTypeMapperProvider.get(), selectedRoutePointMapperProvider.get());
  }

  public static PreselectedRoutePointMapper_Factory create(
      Provider<RoutePointTypeMapper> routePointTypeMapperProvider,
      Provider<SelectedRoutePointMapper> selectedRoutePointMapperProvider) {
    return new PreselectedRoutePointMapper_Factory(routePointTypeMapperProvider, selectedRoutePointMapperProvider);
  }

  public static PreselectedRoutePointMapper newInstance(RoutePointTypeMapper routePointTypeMapper,
      SelectedRoutePointMapper selectedRoutePointMapper) {
    return new PreselectedRoutePointMapper(routePointTypeMapper, selectedRoutePointMapper);
  }
}
