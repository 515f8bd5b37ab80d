/*
 * Supplies InfoItemEntityMapper instances from five providers: CarsharingAssetMapper,
 * CarsharingAssetUiMapper, the backend action mapper, and the badge node and badge view state
 * mappers. The constructor and create() only store the providers. get() resolves each once, and
 * newInstance passes the results to the constructor in the same order.
 * ContentBlockInfoMapper_Factory takes this mapper as one of its inputs, so all five are needed
 * whenever an info block mapper is built.
 */
package eu.mirivo.client.carsharing.network.mapper.content;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.BadgeNodeMapper;
import eu.mirivo.client.backenddrivenuicore.ui.mapper.BadgeViewStateMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper;
import eu.mirivo.client.carsharing.ui.mapper.CarsharingAssetUiMapper;

import javax.inject.Provider;

public final class InfoItemEntityMapper_Factory implements Factory<InfoItemEntityMapper> {
  private final Provider<CarsharingAssetMapper> assetMapperProvider;

  private final Provider<CarsharingAssetUiMapper> assetUiMapperProvider;

  /**
   * Named actionMapperProvider here, but it has the same BackendActionMapper type that the other
   * factories call backendActionMapperProvider.
   */
  private final Provider<BackendActionMapper> actionMapperProvider;

  private final Provider<BadgeNodeMapper> badgeNodeMapperProvider;

  private final Provider<BadgeViewStateMapper> badgeViewStateMapperProvider;

  public InfoItemEntityMapper_Factory(Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<CarsharingAssetUiMapper> assetUiMapperProvider,
      Provider<BackendActionMapper> actionMapperProvider,
      Provider<BadgeNodeMapper> badgeNodeMapperProvider,
      Provider<BadgeViewStateMapper> badgeViewStateMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
    this.assetUiMapperProvider = assetUiMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.badgeNodeMapperProvider = badgeNodeMapperProvider;
    this.badgeViewStateMapperProvider = badgeViewStateMapperProvider;
  }

  @Override
  public InfoItemEntityMapper get() {
    // Each get() makes five provider calls, left to right. An exception from any of them stops the
    // build and skips the rest.
    return newInstance(assetMapperProvider.get(), assetUiMapperProvider.get(), actionMapperProvider.get(), badgeNodeMapperProvider.get(), badgeViewStateMapperProvider.get());
  }

  public static InfoItemEntityMapper_Factory create(
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<CarsharingAssetUiMapper> assetUiMapperProvider,
      Provider<BackendActionMapper> actionMapperProvider,
      Provider<BadgeNodeMapper> badgeNodeMapperProvider,
      Provider<BadgeViewStateMapper> badgeViewStateMapperProvider) {
    return new InfoItemEntityMapper_Factory(assetMapperProvider, assetUiMapperProvider, actionMapperProvider, badgeNodeMapperProvider, badgeViewStateMapperProvider);
  }

  /**
   * All five parameter types differ, so the compiler rejects a reordered call.
   */
  public static InfoItemEntityMapper newInstance(CarsharingAssetMapper assetMapper,
      CarsharingAssetUiMapper assetUiMapper, BackendActionMapper actionMapper,
      BadgeNodeMapper badgeNodeMapper, BadgeViewStateMapper badgeViewStateMapper) {
    return new InfoItemEntityMapper(assetMapper, assetUiMapper, actionMapper, badgeNodeMapper, badgeViewStateMapper);
  }
}
