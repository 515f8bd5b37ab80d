/*
 * Builds InfoBottomSheetBlockMapper objects for Dagger from five providers: horizontal alignment,
 * asset, badge, content padding and badge node mappers. The factory stores the providers when it
 * is created. Each get() call resolves them in a fixed order and hands the results to newInstance,
 * which runs the mapper's constructor. InfoBottomSheetMapper_Factory depends on the mapper this
 * factory produces, so this factory sits one level below it in the same graph.
 */
package eu.mirivo.client.carsharing.network.mapper.infobottomsheet;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.BadgeNodeMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;
import eu.mirivo.client.carsharing.network.mapper.badge.BadgeMapper;
import eu.mirivo.client.carsharing.network.mapper.content.ContentPaddingMapper;
import eu.mirivo.client.carsharing.network.mapper.layout.HorizontalAlignmentMapper;

import javax.inject.Provider;

public final class InfoBottomSheetBlockMapper_Factory implements Factory<InfoBottomSheetBlockMapper> {
  private final Provider<HorizontalAlignmentMapper> horizontalAlignmentMapperProvider;

  private final Provider<CarsharingAssetMapper> assetMapperProvider;

  private final Provider<BadgeMapper> badgeMapperProvider;

  private final Provider<ContentPaddingMapper> contentPaddingMapperProvider;

  /**
   * BadgeNodeMapper comes from a separate backend-driven UI package. BadgeMapper is a carsharing
   * mapper. The block mapper receives both, as two distinct dependencies.
   */
  private final Provider<BadgeNodeMapper> badgeNodeMapperProvider;

  public InfoBottomSheetBlockMapper_Factory(
      Provider<HorizontalAlignmentMapper> horizontalAlignmentMapperProvider,
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<BadgeMapper> badgeMapperProvider,
      Provider<ContentPaddingMapper> contentPaddingMapperProvider,
      Provider<BadgeNodeMapper> badgeNodeMapperProvider) {
    this.horizontalAlignmentMapperProvider = horizontalAlignmentMapperProvider;
    this.assetMapperProvider = assetMapperProvider;
    this.badgeMapperProvider = badgeMapperProvider;
    this.contentPaddingMapperProvider = contentPaddingMapperProvider;
    this.badgeNodeMapperProvider = badgeNodeMapperProvider;
  }

  @Override
  public InfoBottomSheetBlockMapper get() {
    // The providers are resolved left to right in constructor order on every call. A provider that
    // is not scoped yields a new dependency each time. A provider that fails aborts the call
    // before the constructor runs.
    return newInstance(horizontalAlignmentMapperProvider.get(), assetMapperProvider.get(), badgeMapperProvider.get(), contentPaddingMapperProvider.get(), badgeNodeMapperProvider.get());
  }

  /**
   * Wraps the five providers without resolving them. The factory can be created early and passed
   * around before any dependency is available.
   */
  public static InfoBottomSheetBlockMapper_Factory create(
      Provider<HorizontalAlignmentMapper> horizontalAlignmentMapperProvider,
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<BadgeMapper> badgeMapperProvider,
      Provider<ContentPaddingMapper> contentPaddingMapperProvider,
      Provider<BadgeNodeMapper> badgeNodeMapperProvider) {
    return new InfoBottomSheetBlockMapper_Factory(horizontalAlignmentMapperProvider, assetMapperProvider, badgeMapperProvider, contentPaddingMapperProvider, badgeNodeMapperProvider);
  }

  public static InfoBottomSheetBlockMapper newInstance(
      HorizontalAlignmentMapper horizontalAlignmentMapper, CarsharingAssetMapper assetMapper,
      BadgeMapper badgeMapper, ContentPaddingMapper contentPaddingMapper,
      BadgeNodeMapper badgeNodeMapper) {
    // Calls the constructor directly with already-resolved values. Callers outside Dagger must
    // pass the arguments in this exact order.
    return new InfoBottomSheetBlockMapper(horizontalAlignmentMapper, assetMapper, badgeMapper, contentPaddingMapper, badgeNodeMapper);
  }
}
