/*
 * Supplies GetCountryByLatLngUseCase objects whose only dependency is a GeoRequestHandler. The
 * factory stores that provider and resolves it afresh each time get() builds a new use case.
 */
package eu.mirivo.client.locationcore.domain.interactor;

import dagger.internal.Factory;

import ee.peldevel.client.core.services.location.search.geo.GeoRequestHandler;

import javax.inject.Provider;

public final class GetCountryByLatLngUseCase_Factory implements Factory<GetCountryByLatLngUseCase> {
  private final Provider<GeoRequestHandler> geoRequestHandlerProvider;

  public GetCountryByLatLngUseCase_Factory(
      Provider<GeoRequestHandler> geoRequestHandlerProvider) {
    this.geoRequestHandlerProvider = geoRequestHandlerProvider;
  }

  @Override
  public GetCountryByLatLngUseCase get() {
    return newInstance(geoRequestHandlerProvider.get());
  }

  public static GetCountryByLatLngUseCase_Factory create(
      Provider<GeoRequestHandler> geoRequestHandlerProvider) {
    return new GetCountryByLatLngUseCase_Factory(geoRequestHandlerProvider);
  }

  /**
   * Passing a GeoRequestHandler here builds the use case directly, with no provider involved.
   */
  public static GetCountryByLatLngUseCase newInstance(GeoRequestHandler geoRequestHandler) {
    return new GetCountryByLatLngUseCase(geoRequestHandler);
  }
}
