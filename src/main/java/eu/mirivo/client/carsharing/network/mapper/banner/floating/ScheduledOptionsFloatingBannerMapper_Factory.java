/*
 * Supplies ScheduledOptionsFloatingBannerMapper for Dagger from providers of the asset, color and
 * backend action mappers. The providers are held untouched until get(), which resolves each once
 * per call. get() passes the results in that order to newInstance, and newInstance performs the
 * actual construction. Every get() therefore returns a newly built mapper; none is kept by the
 * factory.
 */
package eu.mirivo.client.carsharing.network.mapper.banner.floating;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper;

import javax.inject.Provider;

public final class ScheduledOptionsFloatingBannerMapper_Factory implements Factory<ScheduledOptionsFloatingBannerMapper> {
  private final Provider<CarsharingAssetMapper> assetMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  private final Provider<BackendActionMapper> backendActionMapperProvider;

  /**
   * The providers are not checked, so a null one goes unnoticed until get() calls it and throws
   * NullPointerException.
   */
  public ScheduledOptionsFloatingBannerMapper_Factory(
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<ColorMapper> colorMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
    this.backendActionMapperProvider = backendActionMapperProvider;
  }

  @Override
  public ScheduledOptionsFloatingBannerMapper get() {
    return newInstance(assetMapperProvider.get(), colorMapperProvider.get(), backendActionMapperProvider.get());
  }

  /**
   * Each call wraps the given providers in a new factory without calling them.
   */
  public static ScheduledOptionsFloatingBannerMapper_Factory create(
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<ColorMapper> colorMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    return new ScheduledOptionsFloatingBannerMapper_Factory(assetMapperProvider, colorMapperProvider, backendActionMapperProvider);
  }

  /**
   * Usable directly when the three mappers are already at hand. The order matches the mapper
   * constructor.
   */
  public static ScheduledOptionsFloatingBannerMapper newInstance(CarsharingAssetMapper assetMapper,
      ColorMapper colorMapper, BackendActionMapper backendActionMapper) {
    return new ScheduledOptionsFloatingBannerMapper(assetMapper, colorMapper, backendActionMapper);
  }
}
