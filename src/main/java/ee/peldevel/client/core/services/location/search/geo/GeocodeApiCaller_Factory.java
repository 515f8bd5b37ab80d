/*
 * Builds GeocodeApiCaller objects for Dagger by pairing an API creator with a GeoResponseMapper;
 * get() resolves both providers and passes them to newInstance, which calls the constructor.
 */
package ee.peldevel.client.core.services.location.search.geo;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;

import javax.inject.Provider;

public final class GeocodeApiCaller_Factory implements Factory<GeocodeApiCaller> {
  private final Provider<BoltApiCreator> apiCreatorProvider;

  /**
   * Resolved anew on each get(), so whether callers share a mapper depends on this provider's
   * binding.
   */
  private final Provider<GeoResponseMapper> mapperProvider;

  public GeocodeApiCaller_Factory(Provider<BoltApiCreator> apiCreatorProvider,
      Provider<GeoResponseMapper> mapperProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GeocodeApiCaller get() {
    return newInstance(apiCreatorProvider.get(), mapperProvider.get());
  }

  public static GeocodeApiCaller_Factory create(Provider<BoltApiCreator> apiCreatorProvider,
      Provider<GeoResponseMapper> mapperProvider) {
    return new GeocodeApiCaller_Factory(apiCreatorProvider, mapperProvider);
  }

  public static GeocodeApiCaller newInstance(BoltApiCreator apiCreator, GeoResponseMapper mapper) {
    return new GeocodeApiCaller(apiCreator, mapper);
  }
}
