/*
 * Supplies ScheduledOptionDetailsFloatingBannerMapper for Dagger from providers of the asset,
 * color and backend action mappers. Construction only records the providers. Each get() then pulls
 * one value from every provider and hands the three to newInstance, which invokes the mapper
 * constructor. The factory holds no mapper, so repeated get() calls produce separate instances.
 */
package eu.mirivo.client.carsharing.network.mapper.banner.floating;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper;

import javax.inject.Provider;

public final class ScheduledOptionDetailsFloatingBannerMapper_Factory implements Factory<ScheduledOptionDetailsFloatingBannerMapper> {
  private final Provider<CarsharingAssetMapper> assetMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  private final Provider<BackendActionMapper> backendActionMapperProvider;

  /**
   * Keeping providers rather than mapper instances defers obtaining any of the three until get()
   * is first called.
   */
  public ScheduledOptionDetailsFloatingBannerMapper_Factory(
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<ColorMapper> colorMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
    this.backendActionMapperProvider = backendActionMapperProvider;
  }

  @Override
  public ScheduledOptionDetailsFloatingBannerMapper get() {
    // The providers are consulted fresh on every call. Whether the mapper's dependencies are
    // shared across calls depends on those providers.
    return newInstance(assetMapperProvider.get(), colorMapperProvider.get(), backendActionMapperProvider.get());
  }

  public static ScheduledOptionDetailsFloatingBannerMapper_Factory create(
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<ColorMapper> colorMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    return new ScheduledOptionDetailsFloatingBannerMapper_Factory(assetMapperProvider, colorMapperProvider, backendActionMapperProvider);
  }

  /**
   * Takes ready mapper instances in asset, color, action order and calls the constructor directly,
   * bypassing the providers.
   */
  public static ScheduledOptionDetailsFloatingBannerMapper newInstance(
      CarsharingAssetMapper assetMapper, ColorMapper colorMapper,
      BackendActionMapper backendActionMapper) {
    return new ScheduledOptionDetailsFloatingBannerMapper(assetMapper, colorMapper, backendActionMapper);
  }
}
