/*
 * Builds CarsharingVehicleToMarkerMapper for Dagger from a single provider of
 * CarsharingVehicleMarkerIconFactory, which is resolved anew on each get() call.
 */
package eu.mirivo.client.carsharing.map.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarsharingVehicleToMarkerMapper_Factory implements Factory<CarsharingVehicleToMarkerMapper> {
  private final Provider<CarsharingVehicleMarkerIconFactory> markerIconFactoryProvider;

  public CarsharingVehicleToMarkerMapper_Factory(
      Provider<CarsharingVehicleMarkerIconFactory> markerIconFactoryProvider) {
    this.markerIconFactoryProvider = markerIconFactoryProvider;
  }

  @Override
  public CarsharingVehicleToMarkerMapper get() {
    return newInstance(markerIconFactoryProvider.get());
  }

  public static CarsharingVehicleToMarkerMapper_Factory create(
      Provider<CarsharingVehicleMarkerIconFactory> markerIconFactoryProvider) {
    // create adds no caching to the constructor, so each call yields a distinct factory object.
    return new CarsharingVehicleToMarkerMapper_Factory(markerIconFactoryProvider);
  }

  public static CarsharingVehicleToMarkerMapper newInstance(
      CarsharingVehicleMarkerIconFactory markerIconFactory) {
    return new CarsharingVehicleToMarkerMapper(markerIconFactory);
  }
}
