/*
 * Builds CarsharingOfflineModeVehicleCardMapper from a CarsharingOfflineModeButtonMapper and a
 * CarsharingAnalyticsMapper, each held behind a Provider. get resolves the button mapper and then
 * the analytics mapper and hands both to newInstance, which calls the constructor.
 */
package eu.mirivo.client.carsharing.network.mapper.offlinemode;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.CarsharingAnalyticsMapper;

import javax.inject.Provider;

public final class CarsharingOfflineModeVehicleCardMapper_Factory implements Factory<CarsharingOfflineModeVehicleCardMapper> {
  private final Provider<CarsharingOfflineModeButtonMapper> offlineModeButtonMapperProvider;

  private final Provider<CarsharingAnalyticsMapper> analyticsMapperProvider;

  public CarsharingOfflineModeVehicleCardMapper_Factory(
      Provider<CarsharingOfflineModeButtonMapper> offlineModeButtonMapperProvider,
      Provider<CarsharingAnalyticsMapper> analyticsMapperProvider) {
    this.offlineModeButtonMapperProvider = offlineModeButtonMapperProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
  }

  @Override
  public CarsharingOfflineModeVehicleCardMapper get() {
    // A new vehicle card mapper is made on each call from whatever the two providers return at
    // that moment.
    return newInstance(offlineModeButtonMapperProvider.get(), analyticsMapperProvider.get());
  }

  public static CarsharingOfflineModeVehicleCardMapper_Factory create(
      Provider<CarsharingOfflineModeButtonMapper> offlineModeButtonMapperProvider,
      Provider<CarsharingAnalyticsMapper> analyticsMapperProvider) {
    // Allocates a new factory per call; the providers are kept unresolved until get.
    return new CarsharingOfflineModeVehicleCardMapper_Factory(offlineModeButtonMapperProvider, analyticsMapperProvider);
  }

  /**
   * The direct construction path; argument order follows the constructor, with the button mapper
   * first.
   */
  public static CarsharingOfflineModeVehicleCardMapper newInstance(
      CarsharingOfflineModeButtonMapper offlineModeButtonMapper,
      CarsharingAnalyticsMapper analyticsMapper) {
    return new CarsharingOfflineModeVehicleCardMapper(offlineModeButtonMapper, analyticsMapper);
  }
}
