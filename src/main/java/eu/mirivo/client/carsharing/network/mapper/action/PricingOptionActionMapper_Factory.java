/*
 * Produces PricingOptionActionMapper from an analytics mapper and a preselected route point
 * mapper. Unlike PricingItemActionMapper_Factory, it does not take BackendActionMapper directly,
 * so it has no direct dependency on that fourteen-dependency mapper.
 */
package eu.mirivo.client.carsharing.network.mapper.action;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.CarsharingAnalyticsMapper;
import eu.mirivo.client.carsharing.network.mapper.routepoint.PreselectedRoutePointMapper;

import javax.inject.Provider;

public final class PricingOptionActionMapper_Factory implements Factory<PricingOptionActionMapper> {
  private final Provider<CarsharingAnalyticsMapper> analyticsMapperProvider;

  private final Provider<PreselectedRoutePointMapper> preselectedRoutePointMapperProvider;

  public PricingOptionActionMapper_Factory(
      Provider<CarsharingAnalyticsMapper> analyticsMapperProvider,
      Provider<PreselectedRoutePointMapper> preselectedRoutePointMapperProvider) {
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.preselectedRoutePointMapperProvider = preselectedRoutePointMapperProvider;
  }

  @Override
  public PricingOptionActionMapper get() {
    // The analytics mapper is resolved first, then the route point mapper; each call returns a new
    // mapper.
    return newInstance(analyticsMapperProvider.get(), preselectedRoutePointMapperProvider.get());
  }

  public static PricingOptionActionMapper_Factory create(
      Provider<CarsharingAnalyticsMapper> analyticsMapperProvider,
      Provider<PreselectedRoutePointMapper> preselectedRoutePointMapperProvider) {
    return new PricingOptionActionMapper_Factory(analyticsMapperProvider, preselectedRoutePointMapperProvider);
  }

  /**
   * Static constructor shortcut; the mapper receives exactly these two objects with no provider
   * lookup.
   */
  public static PricingOptionActionMapper newInstance(CarsharingAnalyticsMapper analyticsMapper,
      PreselectedRoutePointMapper preselectedRoutePointMapper) {
    return new PricingOptionActionMapper(analyticsMapper, preselectedRoutePointMapper);
  }
}
