/*
 * Builds GhostButtonNetworkToViewStateMapper instances whose colour and graphics-asset mappers are
 * not fetched up front but wrapped as Lazy handles. The two providers are kept from construction,
 * and each get() wraps them afresh before passing the handles to the constructor.
 */
package eu.mirivo.client.backenddrivenuicore.network.mapper.viewstate;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;

import javax.inject.Provider;

public final class GhostButtonNetworkToViewStateMapper_Factory implements Factory<GhostButtonNetworkToViewStateMapper> {
  private final Provider<ColorMapper> colorMapperProvider;

  private final Provider<BoltGraphicsAssetMapper> boltGraphicsAssetMapperProvider;

  public GhostButtonNetworkToViewStateMapper_Factory(Provider<ColorMapper> colorMapperProvider,
      Provider<BoltGraphicsAssetMapper> boltGraphicsAssetMapperProvider) {
    this.colorMapperProvider = colorMapperProvider;
    this.boltGraphicsAssetMapperProvider = boltGraphicsAssetMapperProvider;
  }

  @Override
  public GhostButtonNetworkToViewStateMapper get() {
    // DoubleCheck.lazy defers each provider's get() until the mapper first asks for that
    // dependency, then caches the result, so a mapper that never uses one never creates it. Every
    // call here makes new wrappers, so that cache belongs to a single mapper.
    return newInstance(DoubleCheck.lazy(colorMapperProvider), DoubleCheck.lazy(boltGraphicsAssetMapperProvider));
  }

  public static GhostButtonNetworkToViewStateMapper_Factory create(
      Provider<ColorMapper> colorMapperProvider,
      Provider<BoltGraphicsAssetMapper> boltGraphicsAssetMapperProvider) {
    return new GhostButtonNetworkToViewStateMapper_Factory(colorMapperProvider, boltGraphicsAssetMapperProvider);
  }

  public static GhostButtonNetworkToViewStateMapper newInstance(Lazy<ColorMapper> colorMapper,
      Lazy<BoltGraphicsAssetMapper> boltGraphicsAssetMapper) {
    return new GhostButtonNetworkToViewStateMapper(colorMapper, boltGraphicsAssetMapper);
  }
}
