/*
 * Provides CarsharingVehicleMarkerIconFactory, which needs a Context, an ImageLoader and a
 * CarsharingMapVehicleBadgeUiMapper. get() resolves the three providers in that order and passes
 * the values to newInstance. Because the factory holds providers rather than values, nothing is
 * built until get() runs.
 */
package eu.mirivo.client.carsharing.map.mapper;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.client.helper.image.ImageLoader;

import javax.inject.Provider;

public final class CarsharingVehicleMarkerIconFactory_Factory implements Factory<CarsharingVehicleMarkerIconFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * This is the source of the badge mapper handed to the icon factory. It is resolved on each
   * get(), so the icon factory receives whatever instance this provider yields at that moment.
   */
  private final Provider<CarsharingMapVehicleBadgeUiMapper> mapVehicleBadgeUiMapperProvider;

  public CarsharingVehicleMarkerIconFactory_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CarsharingMapVehicleBadgeUiMapper> mapVehicleBadgeUiMapperProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mapVehicleBadgeUiMapperProvider = mapVehicleBadgeUiMapperProvider;
  }

  @Override
  public CarsharingVehicleMarkerIconFactory get() {
    return newInstance(contextProvider.get(), imageLoaderProvider.get(), mapVehicleBadgeUiMapperProvider.get());
  }

  public static CarsharingVehicleMarkerIconFactory_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CarsharingMapVehicleBadgeUiMapper> mapVehicleBadgeUiMapperProvider) {
    return new CarsharingVehicleMarkerIconFactory_Factory(contextProvider, imageLoaderProvider, mapVehicleBadgeUiMapperProvider);
  }

  public static CarsharingVehicleMarkerIconFactory newInstance(Context context,
      ImageLoader imageLoader, CarsharingMapVehicleBadgeUiMapper mapVehicleBadgeUiMapper) {
    // newInstance takes values that are already built, so callers can construct the icon factory
    // without going through providers.
    return new CarsharingVehicleMarkerIconFactory(context, imageLoader, mapVehicleBadgeUiMapper);
  }
}
