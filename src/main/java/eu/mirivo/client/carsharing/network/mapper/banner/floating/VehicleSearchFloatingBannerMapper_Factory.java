/*
 * Supplies VehicleSearchFloatingBannerMapper instances by holding three providers and, on each
 * get() call, pulling one asset mapper, one color mapper and one backend action mapper and passing
 * them to the mapper's constructor. create() bundles the providers into a factory for wiring,
 * while newInstance() is the direct path when the three dependencies are already resolved. The
 * factory keeps no state besides the providers, so whether get() hands back fresh or shared
 * dependencies is decided entirely by them.
 */
package eu.mirivo.client.carsharing.network.mapper.banner.floating;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper;

import javax.inject.Provider;

public final class VehicleSearchFloatingBannerMapper_Factory implements Factory<VehicleSearchFloatingBannerMapper> {
  /**
   * Set once in the constructor and never null-checked, so a null provider only surfaces as a
   * NullPointerException when get() runs.
   */
  private final Provider<CarsharingAssetMapper> assetMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  private final Provider<BackendActionMapper> backendActionMapperProvider;

  public VehicleSearchFloatingBannerMapper_Factory(
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<ColorMapper> colorMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
    this.backendActionMapperProvider = backendActionMapperProvider;
  }

  @Override
  public VehicleSearchFloatingBannerMapper get() {
    // Java evaluates arguments left to right, so the asset provider is asked first, then color,
    // then backend action; if any provider throws, no mapper is built.
    return newInstance(assetMapperProvider.get(), colorMapperProvider.get(), backendActionMapperProvider.get());
  }

  public static VehicleSearchFloatingBannerMapper_Factory create(
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<ColorMapper> colorMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    return new VehicleSearchFloatingBannerMapper_Factory(assetMapperProvider, colorMapperProvider, backendActionMapperProvider);
  }

  public static VehicleSearchFloatingBannerMapper newInstance(CarsharingAssetMapper assetMapper,
      ColorMapper colorMapper, BackendActionMapper backendActionMapper) {
    return new VehicleSearchFloatingBannerMapper(assetMapper, colorMapper, backendActionMapper);
  }
}
