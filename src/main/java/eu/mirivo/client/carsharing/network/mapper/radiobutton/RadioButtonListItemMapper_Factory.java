/*
 * Supplies RadioButtonListItemMapper instances to a Dagger graph. Each combines a carsharing asset
 * mapper, a BadgeNodeMapper from the backend-driven UI core package and a backend action mapper.
 * The constructor captures the three providers, and every get() reads them together and passes the
 * results straight to newInstance. create() and the public constructor are two equal ways to build
 * the factory.
 */
package eu.mirivo.client.carsharing.network.mapper.radiobutton;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.BadgeNodeMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper;

import javax.inject.Provider;

public final class RadioButtonListItemMapper_Factory implements Factory<RadioButtonListItemMapper> {
  private final Provider<CarsharingAssetMapper> carsharingAssetMapperProvider;

  private final Provider<BadgeNodeMapper> badgeNodeMapperProvider;

  private final Provider<BackendActionMapper> backendActionMapperProvider;

  public RadioButtonListItemMapper_Factory(Provider<CarsharingAssetMapper> carsharingAssetMapperProvider,
      Provider<BadgeNodeMapper> badgeNodeMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    this.carsharingAssetMapperProvider = carsharingAssetMapperProvider;
    this.badgeNodeMapperProvider = badgeNodeMapperProvider;
    this.backendActionMapperProvider = backendActionMapperProvider;
  }

  @Override
  public RadioButtonListItemMapper get() {
    // Each call pulls fresh values from all three providers, in the order asset, badge, action,
    // and builds a separate mapper.
    return newInstance(carsharingAssetMapperProvider.get(), badgeNodeMapperProvider.get(), backendActionMapperProvider.get());
  }

  public static RadioButtonListItemMapper_Factory create(
      Provider<CarsharingAssetMapper> carsharingAssetMapperProvider,
      Provider<BadgeNodeMapper> badgeNodeMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    return new RadioButtonListItemMapper_Factory(carsharingAssetMapperProvider, badgeNodeMapperProvider, backendActionMapperProvider);
  }

  /**
   * The only place that calls the mapper's constructor, shared by get() and direct callers.
   */
  public static RadioButtonListItemMapper newInstance(CarsharingAssetMapper carsharingAssetMapper,
      BadgeNodeMapper badgeNodeMapper, BackendActionMapper backendActionMapper) {
    return new RadioButtonListItemMapper(carsharingAssetMapper, badgeNodeMapper, backendActionMapper);
  }
}
