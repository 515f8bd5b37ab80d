/*
 * Builds HomeCompactTileMapper instances for Dagger. Each get() pulls a ColorMapper and a
 * BadgeNodeMapper from their providers and passes them to the constructor through newInstance().
 * The factory holds no state beyond the two providers.
 */
package eu.mirivo.client.crossdomaincore.map;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.BadgeNodeMapper;
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;

import javax.inject.Provider;

public final class HomeCompactTileMapper_Factory implements Factory<HomeCompactTileMapper> {
  private final Provider<ColorMapper> colorMapperProvider;

  private final Provider<BadgeNodeMapper> badgeNodeMapperProvider;

  public HomeCompactTileMapper_Factory(Provider<ColorMapper> colorMapperProvider,
      Provider<BadgeNodeMapper> badgeNodeMapperProvider) {
    this.colorMapperProvider = colorMapperProvider;
    this.badgeNodeMapperProvider = badgeNodeMapperProvider;
  }

  @Override
  public HomeCompactTileMapper get() {
    // Dependencies are resolved in constructor order, color first and badge second. Whether the
    // two mappers are shared or newly built depends on what each provider returns.
    return newInstance(colorMapperProvider.get(), badgeNodeMapperProvider.get());
  }

  public static HomeCompactTileMapper_Factory create(Provider<ColorMapper> colorMapperProvider,
      Provider<BadgeNodeMapper> badgeNodeMapperProvider) {
    return new HomeCompactTileMapper_Factory(colorMapperProvider, badgeNodeMapperProvider);
  }

  public static HomeCompactTileMapper newInstance(ColorMapper colorMapper,
      BadgeNodeMapper badgeNodeMapper) {
    return new HomeCompactTileMapper(colorMapper, badgeNodeMapper);
  }
}
