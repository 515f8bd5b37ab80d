/*
 * Supplies VehicleDetailsFloatingBannerMapper for Dagger from providers of the asset, color and
 * backend action mappers. create() wraps the providers in a new factory. Each get() obtains one
 * value per provider and forwards them to newInstance, which calls the mapper constructor. Because
 * the factory stores only providers, repeated get() calls build separate mappers.
 */
package eu.mirivo.client.carsharing.network.mapper.banner.floating;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper;

import javax.inject.Provider;

public final class VehicleDetailsFloatingBannerMapper_Factory implements Factory<VehicleDetailsFloatingBannerMapper> {
  private final Provider<CarsharingAssetMapper> assetMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  private final Provider<BackendActionMapper> backendActionMapperProvider;

  /**
   * The constructor stores the providers without calling them, so the mapper dependencies are only
   * obtained when get() runs.
   */
  public VehicleDetailsFloatingBannerMapper_Factory(
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<ColorMapper> colorMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
    this.backendActionMapperProvider = backendActionMapperProvider;
  }

  @Override
  public VehicleDetailsFloatingBannerMapper get() {
    // Arguments are evaluated left to right, so the asset mapper is requested first. A provider
    // that throws stops construction before any later provider is called.
    return newInstance(assetMapperProvider.get(), colorMapperProvider.get(), backendActionMapperProvider.get());
  }

  public static VehicleDetailsFloatingBannerMapper_Factory create(
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<ColorMapper> colorMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    return new VehicleDetailsFloatingBannerMapper_Factory(assetMapperProvider, colorMapperProvider, backendActionMapperProvider);
  }

  /**
   * Takes the three mappers in the same asset, color, action order as the mapper constructor, so
   * it can be used without providers.
   */
  public static VehicleDetailsFloatingBannerMapper newInstance(CarsharingAssetMapper assetMapper,
      ColorMapper colorMapper, BackendActionMapper backendActionMapper) {
    return new VehicleDetailsFloatingBannerMapper(assetMapper, colorMapper, backendActionMapper);
  }
}
