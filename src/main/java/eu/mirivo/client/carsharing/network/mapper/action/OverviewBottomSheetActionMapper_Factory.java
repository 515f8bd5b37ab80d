/*
 * Builds OverviewBottomSheetActionMapper from CarsharingAnalyticsMapper and
 * PreselectedRoutePointMapper, the same pair PricingOptionActionMapper_Factory uses. The providers
 * are stored at construction and called only when get() runs, analytics first. Every get() returns
 * a separate mapper.
 */
package eu.mirivo.client.carsharing.network.mapper.action;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.CarsharingAnalyticsMapper;
import eu.mirivo.client.carsharing.network.mapper.routepoint.PreselectedRoutePointMapper;

import javax.inject.Provider;

public final class OverviewBottomSheetActionMapper_Factory implements Factory<OverviewBottomSheetActionMapper> {
  private final Provider<CarsharingAnalyticsMapper> analyticsMapperProvider;

  private final Provider<PreselectedRoutePointMapper> preselectedRoutePointMapperProvider;

  public OverviewBottomSheetActionMapper_Factory(
      Provider<CarsharingAnalyticsMapper> analyticsMapperProvider,
      Provider<PreselectedRoutePointMapper> preselectedRoutePointMapperProvider) {
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.preselectedRoutePointMapperProvider = preselectedRoutePointMapperProvider;
  }

  @Override
  public OverviewBottomSheetActionMapper get() {
    // Each provider is asked exactly once per call, and the two results go into a new mapper.
    return newInstance(analyticsMapperProvider.get(), preselectedRoutePointMapperProvider.get());
  }

  public static OverviewBottomSheetActionMapper_Factory create(
      Provider<CarsharingAnalyticsMapper> analyticsMapperProvider,
      Provider<PreselectedRoutePointMapper> preselectedRoutePointMapperProvider) {
    return new OverviewBottomSheetActionMapper_Factory(analyticsMapperProvider, preselectedRoutePointMapperProvider);
  }

  /**
   * Used by get() and by callers that already have both mappers.
   */
  public static OverviewBottomSheetActionMapper newInstance(
      CarsharingAnalyticsMapper analyticsMapper,
      PreselectedRoutePointMapper preselectedRoutePointMapper) {
    return new OverviewBottomSheetActionMapper(analyticsMapper, preselectedRoutePointMapper);
  }
}
