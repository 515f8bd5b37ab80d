/*
 * Builds HomeFolderTileMapper instances for Dagger from three collaborators: a
 * HomeTileBackgroundColorMapper, a BorderStyleMapper and an ActionMapper. The providers are stored
 * when the factory is built and are only queried inside get(), so creating the factory builds no
 * mapper. create() and the constructor do the same thing. newInstance() is the one path to the
 * HomeFolderTileMapper constructor and needs no providers.
 */
package eu.mirivo.client.crossdomaincore.map;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.BorderStyleMapper;
import eu.mirivo.client.backenddrivenuicore.map.action.ActionMapper;

import javax.inject.Provider;

public final class HomeFolderTileMapper_Factory implements Factory<HomeFolderTileMapper> {
  /**
   * This dependency type comes from this package, while the border style and action mappers are
   * imported from the backend-driven UI core.
   */
  private final Provider<HomeTileBackgroundColorMapper> homeTileBackgroundColorMapperProvider;

  private final Provider<BorderStyleMapper> borderStyleMapperProvider;

  private final Provider<ActionMapper> actionMapperProvider;

  public HomeFolderTileMapper_Factory(
      Provider<HomeTileBackgroundColorMapper> homeTileBackgroundColorMapperProvider,
      Provider<BorderStyleMapper> borderStyleMapperProvider,
      Provider<ActionMapper> actionMapperProvider) {
    this.homeTileBackgroundColorMapperProvider = homeTileBackgroundColorMapperProvider;
    this.borderStyleMapperProvider = borderStyleMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public HomeFolderTileMapper get() {
    // Each get() calls all three providers, so every HomeFolderTileMapper gets whatever instance
    // each provider hands out at that moment. If any provider throws, no mapper is returned.
    return newInstance(homeTileBackgroundColorMapperProvider.get(), borderStyleMapperProvider.get(), actionMapperProvider.get());
  }

  public static HomeFolderTileMapper_Factory create(
      Provider<HomeTileBackgroundColorMapper> homeTileBackgroundColorMapperProvider,
      Provider<BorderStyleMapper> borderStyleMapperProvider,
      Provider<ActionMapper> actionMapperProvider) {
    return new HomeFolderTileMapper_Factory(homeTileBackgroundColorMapperProvider, borderStyleMapperProvider, actionMapperProvider);
  }

  public static HomeFolderTileMapper newInstance(
      HomeTileBackgroundColorMapper homeTileBackgroundColorMapper,
      BorderStyleMapper borderStyleMapper, ActionMapper actionMapper) {
    return new HomeFolderTileMapper(homeTileBackgroundColorMapper, borderStyleMapper, actionMapper);
  }
}
