/*
 * Dagger factory that builds RideOptionsRoutePointsMapper from a single ColorMapper provider,
 * resolving it only when get() runs. Unlike the route mapper's factory, this one is not a
 * singleton, because it has to carry the provider.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;

import javax.inject.Provider;

public final class RideOptionsRoutePointsMapper_Factory implements Factory<RideOptionsRoutePointsMapper> {
  private final Provider<ColorMapper> colorMapperProvider;

  public RideOptionsRoutePointsMapper_Factory(Provider<ColorMapper> colorMapperProvider) {
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public RideOptionsRoutePointsMapper get() {
    // Resolves ColorMapper anew on every call. A null provider only fails here, not at
    // construction.
    return newInstance(colorMapperProvider.get());
  }

  public static RideOptionsRoutePointsMapper_Factory create(
      Provider<ColorMapper> colorMapperProvider) {
    return new RideOptionsRoutePointsMapper_Factory(colorMapperProvider);
  }

  /**
   * Lets callers pass an existing ColorMapper and skip the provider.
   */
  public static RideOptionsRoutePointsMapper newInstance(ColorMapper colorMapper) {
    return new RideOptionsRoutePointsMapper(colorMapper);
  }
}
