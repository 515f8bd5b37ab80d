/*
 * Creates SelectedRoutePointsMapper objects from a provider of SelectedRoutePointMapper, so this
 * mapper is built on top of SelectedRoutePointMapper. get() reads the provider each time and
 * leaves construction to newInstance. create() wraps the provider in a new factory.
 */
package eu.mirivo.client.carsharing.network.mapper.routepoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedRoutePointsMapper_Factory implements Factory<SelectedRoutePointsMapper> {
  private final Provider<SelectedRoutePointMapper> selectedRoutePointMapperProvider;

  public SelectedRoutePointsMapper_Factory(
      Provider<SelectedRoutePointMapper> selectedRoutePointMapperProvider) {
    this.selectedRoutePointMapperProvider = selectedRoutePointMapperProvider;
  }

  @Override
  public SelectedRoutePointsMapper get() {
    // Nothing is cached: each call returns a new mapper.
    return newInstance(selectedRoutePointMapperProvider.get());
  }

  public static SelectedRoutePointsMapper_Factory create(
      Provider<SelectedRoutePointMapper> selectedRoutePointMapperProvider) {
    return new SelectedRoutePointsMapper_Factory(selectedRoutePointMapperProvider);
  }

  public static SelectedRoutePointsMapper newInstance(
      SelectedRoutePointMapper selectedRoutePointMapper) {
    return new SelectedRoutePointsMapper(selectedRoutePointMapper);
  }
}
