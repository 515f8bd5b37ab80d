/*
 * Provides GeoRequestHandler objects for Dagger from two geocode API callers, a cache size and a
 * DispatchersBundle. get() resolves the four providers and forwards them to newInstance. The cache
 * size arrives through a boxed Integer provider and is unboxed on the way, because the handler
 * constructor takes a primitive int.
 */
package ee.peldevel.client.core.services.location.search.geo;

import dagger.internal.Factory;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class GeoRequestHandler_Factory implements Factory<GeoRequestHandler> {
  private final Provider<GeocodeApiCaller> geocodeApiCallerProvider;

  private final Provider<RidesGeocodeApiCaller> ridesGeocodeApiCallerProvider;

  /**
   * Bound as Provider<Integer> because Java generics cannot use primitives; a null Integer from
   * this provider would make the intValue() call in get() throw NullPointerException.
   */
  private final Provider<Integer> cacheSizeProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public GeoRequestHandler_Factory(Provider<GeocodeApiCaller> geocodeApiCallerProvider,
      Provider<RidesGeocodeApiCaller> ridesGeocodeApiCallerProvider,
      Provider<Integer> cacheSizeProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.geocodeApiCallerProvider = geocodeApiCallerProvider;
    this.ridesGeocodeApiCallerProvider = ridesGeocodeApiCallerProvider;
    this.cacheSizeProvider = cacheSizeProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public GeoRequestHandler get() {
    // The size is resolved again on each call, so a provider that returns different values would
    // give successive handlers different cache sizes.
    return newInstance(geocodeApiCallerProvider.get(), ridesGeocodeApiCallerProvider.get(), cacheSizeProvider.get().intValue(), dispatchersBundleProvider.get());
  }

  public static GeoRequestHandler_Factory create(
      Provider<GeocodeApiCaller> geocodeApiCallerProvider,
      Provider<RidesGeocodeApiCaller> ridesGeocodeApiCallerProvider,
      Provider<Integer> cacheSizeProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new GeoRequestHandler_Factory(geocodeApiCallerProvider, ridesGeocodeApiCallerProvider, cacheSizeProvider, dispatchersBundleProvider);
  }

  public static GeoRequestHandler newInstance(GeocodeApiCaller geocodeApiCaller,
      RidesGeocodeApiCaller ridesGeocodeApiCaller, int cacheSize,
      DispatchersBundle dispatchersBundle) {
    return new GeoRequestHandler(geocodeApiCaller, ridesGeocodeApiCaller, cacheSize, dispatchersBundle);
  }
}
