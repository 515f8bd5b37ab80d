/*
 * Builds CarsharingOfflineModeIntroInfoMapper, whose single dependency, a
 * CarsharingAnalyticsMapper, is kept as a Provider and resolved only when get runs.
 */
package eu.mirivo.client.carsharing.network.mapper.offlinemode;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.CarsharingAnalyticsMapper;

import javax.inject.Provider;

public final class CarsharingOfflineModeIntroInfoMapper_Factory implements Factory<CarsharingOfflineModeIntroInfoMapper> {
  private final Provider<CarsharingAnalyticsMapper> analyticsMapperProvider;

  public CarsharingOfflineModeIntroInfoMapper_Factory(
      Provider<CarsharingAnalyticsMapper> analyticsMapperProvider) {
    this.analyticsMapperProvider = analyticsMapperProvider;
  }

  @Override
  public CarsharingOfflineModeIntroInfoMapper get() {
    // Makes a new mapper on each call, built by newInstance from the analytics mapper the provider
    // returns.
    return newInstance(analyticsMapperProvider.get());
  }

  public static CarsharingOfflineModeIntroInfoMapper_Factory create(
      Provider<CarsharingAnalyticsMapper> analyticsMapperProvider) {
    // Each call allocates a new factory around the given provider; no instance is cached.
    return new CarsharingOfflineModeIntroInfoMapper_Factory(analyticsMapperProvider);
  }

  public static CarsharingOfflineModeIntroInfoMapper newInstance(
      CarsharingAnalyticsMapper analyticsMapper) {
    return new CarsharingOfflineModeIntroInfoMapper(analyticsMapper);
  }
}
