/*
 * Builds RidesGeocodeApiCaller objects for Dagger from an API creator and a
 * SnappedGeoResponseMapper, unlike GeocodeApiCaller_Factory, which uses GeoResponseMapper; get()
 * resolves both and forwards them to newInstance.
 */
package ee.peldevel.client.core.services.location.search.geo;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;

import javax.inject.Provider;

public final class RidesGeocodeApiCaller_Factory implements Factory<RidesGeocodeApiCaller> {
  private final Provider<BoltApiCreator> apiCreatorProvider;

  private final Provider<SnappedGeoResponseMapper> mapperProvider;

  public RidesGeocodeApiCaller_Factory(Provider<BoltApiCreator> apiCreatorProvider,
      Provider<SnappedGeoResponseMapper> mapperProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RidesGeocodeApiCaller get() {
    // Every call builds a new caller; the positional order, apiCreator then mapper, matches the
    // constructor.
    return newInstance(apiCreatorProvider.get(), mapperProvider.get());
  }

  public static RidesGeocodeApiCaller_Factory create(Provider<BoltApiCreator> apiCreatorProvider,
      Provider<SnappedGeoResponseMapper> mapperProvider) {
    return new RidesGeocodeApiCaller_Factory(apiCreatorProvider, mapperProvider);
  }

  public static RidesGeocodeApiCaller newInstance(BoltApiCreator apiCreator,
      SnappedGeoResponseMapper mapper) {
    return new RidesGeocodeApiCaller(apiCreator, mapper);
  }
}
