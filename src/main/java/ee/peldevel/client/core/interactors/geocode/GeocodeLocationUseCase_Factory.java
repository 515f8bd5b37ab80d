/*
 * Creates GeocodeLocationUseCase objects from a BoltGeocoder and a LocationFallbackProvider. Each
 * is taken from its own Provider when get() runs and passed to the constructor in that order
 * through newInstance. create() builds the factory from the two providers, and newInstance() takes
 * the dependencies directly.
 */
package ee.peldevel.client.core.interactors.geocode;

import dagger.internal.Factory;

import ee.peldevel.client.core.providers.location.LocationFallbackProvider;
import ee.peldevel.client.core.services.location.search.BoltGeocoder;

import javax.inject.Provider;

public final class GeocodeLocationUseCase_Factory implements Factory<GeocodeLocationUseCase> {
  private final Provider<BoltGeocoder> geocoderProvider;

  /**
   * Despite its name, this field is a Provider that yields LocationFallbackProvider objects, which
   * become the second constructor argument.
   */
  private final Provider<LocationFallbackProvider> locationFallbackProvider;

  public GeocodeLocationUseCase_Factory(Provider<BoltGeocoder> geocoderProvider,
      Provider<LocationFallbackProvider> locationFallbackProvider) {
    this.geocoderProvider = geocoderProvider;
    this.locationFallbackProvider = locationFallbackProvider;
  }

  @Override
  public GeocodeLocationUseCase get() {
    return newInstance(geocoderProvider.get(), locationFallbackProvider.get());
  }

  public static GeocodeLocationUseCase_Factory create(Provider<BoltGeocoder> geocoderProvider,
      Provider<LocationFallbackProvider> locationFallbackProvider) {
    return new GeocodeLocationUseCase_Factory(geocoderProvider, locationFallbackProvider);
  }

  public static GeocodeLocationUseCase newInstance(BoltGeocoder geocoder,
      LocationFallbackProvider locationFallbackProvider) {
    return new GeocodeLocationUseCase(geocoder, locationFallbackProvider);
  }
}
