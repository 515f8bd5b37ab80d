/*
 * Builds InlineNotificationNetworkToViewStateMapper instances, handing over the ghost-button
 * network mapper and the graphics-asset mapper as Lazy handles rather than ready objects. The
 * providers stored at construction are wrapped anew on each get(), so the ghost-button mapper and
 * its own colour and asset dependencies are only requested when the notification mapper first
 * needs them.
 */
package eu.mirivo.client.backenddrivenuicore.network.mapper.viewstate;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InlineNotificationNetworkToViewStateMapper_Factory implements Factory<InlineNotificationNetworkToViewStateMapper> {
  private final Provider<GhostButtonNetworkToViewStateMapper> ghostButtonNetworkToViewStateMapperProvider;

  private final Provider<BoltGraphicsAssetMapper> boltGraphicsAssetMapperProvider;

  public InlineNotificationNetworkToViewStateMapper_Factory(
      Provider<GhostButtonNetworkToViewStateMapper> ghostButtonNetworkToViewStateMapperProvider,
      Provider<BoltGraphicsAssetMapper> boltGraphicsAssetMapperProvider) {
    this.ghostButtonNetworkToViewStateMapperProvider = ghostButtonNetworkToViewStateMapperProvider;
    this.boltGraphicsAssetMapperProvider = boltGraphicsAssetMapperProvider;
  }

  @Override
  public InlineNotificationNetworkToViewStateMapper get() {
    // Each Lazy calls its provider at most once, on its own first get(), and returns that same
    // object on every later get().
    return newInstance(DoubleCheck.lazy(ghostButtonNetworkToViewStateMapperProvider), DoubleCheck.lazy(boltGraphicsAssetMapperProvider));
  }

  public static InlineNotificationNetworkToViewStateMapper_Factory create(
      Provider<GhostButtonNetworkToViewStateMapper> ghostButtonNetworkToViewStateMapperProvider,
      Provider<BoltGraphicsAssetMapper> boltGraphicsAssetMapperProvider) {
    return new InlineNotificationNetworkToViewStateMapper_Factory(ghostButtonNetworkToViewStateMapperProvider, boltGraphicsAssetMapperProvider);
  }

  /**
   * Takes Lazy values that are already built, so a caller holding its own Lazy handles can skip
   * the provider wrapping done in get().
   */
  public static InlineNotificationNetworkToViewStateMapper newInstance(
      Lazy<GhostButtonNetworkToViewStateMapper> ghostButtonNetworkToViewStateMapper,
      Lazy<BoltGraphicsAssetMapper> boltGraphicsAssetMapper) {
    return new InlineNotificationNetworkToViewStateMapper(ghostButtonNetworkToViewStateMapper, boltGraphicsAssetMapper);
  }
}
