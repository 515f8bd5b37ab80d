/*
 * Builds HomeSearchTileNodeMapper instances for Dagger from four providers: the image node, text
 * node, tile background color and action mappers. get() resolves all four on every call, and
 * newInstance() passes them by position to the constructor. create() only wraps the providers and
 * builds nothing until get() runs. The background color and action dependencies are the same types
 * the folder and tile item factories in this package take.
 */
package eu.mirivo.client.crossdomaincore.map;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ImageNodeMapper;
import eu.mirivo.client.backenddrivenuicore.map.TextNodeMapper;
import eu.mirivo.client.backenddrivenuicore.map.action.ActionMapper;

import javax.inject.Provider;

public final class HomeSearchTileNodeMapper_Factory implements Factory<HomeSearchTileNodeMapper> {
  private final Provider<ImageNodeMapper> imageNodeMapperProvider;

  private final Provider<TextNodeMapper> textNodeMapperProvider;

  /**
   * This is the package's own background color mapper, the same type
   * HomeTileBackgroundColorMapper_Factory builds around a ColorMapper.
   */
  private final Provider<HomeTileBackgroundColorMapper> homeTileBackgroundColorMapperProvider;

  private final Provider<ActionMapper> actionMapperProvider;

  public HomeSearchTileNodeMapper_Factory(Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<TextNodeMapper> textNodeMapperProvider,
      Provider<HomeTileBackgroundColorMapper> homeTileBackgroundColorMapperProvider,
      Provider<ActionMapper> actionMapperProvider) {
    this.imageNodeMapperProvider = imageNodeMapperProvider;
    this.textNodeMapperProvider = textNodeMapperProvider;
    this.homeTileBackgroundColorMapperProvider = homeTileBackgroundColorMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public HomeSearchTileNodeMapper get() {
    // The four parameter types differ, so getting the argument order wrong fails to compile rather
    // than swapping dependencies. Each call resolves all four providers before the mapper is
    // constructed.
    return newInstance(imageNodeMapperProvider.get(), textNodeMapperProvider.get(), homeTileBackgroundColorMapperProvider.get(), actionMapperProvider.get());
  }

  public static HomeSearchTileNodeMapper_Factory create(
      Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<TextNodeMapper> textNodeMapperProvider,
      Provider<HomeTileBackgroundColorMapper> homeTileBackgroundColorMapperProvider,
      Provider<ActionMapper> actionMapperProvider) {
    return new HomeSearchTileNodeMapper_Factory(imageNodeMapperProvider, textNodeMapperProvider, homeTileBackgroundColorMapperProvider, actionMapperProvider);
  }

  public static HomeSearchTileNodeMapper newInstance(ImageNodeMapper imageNodeMapper,
      TextNodeMapper textNodeMapper,
      HomeTileBackgroundColorMapper homeTileBackgroundColorMapper, ActionMapper actionMapper) {
    return new HomeSearchTileNodeMapper(imageNodeMapper, textNodeMapper, homeTileBackgroundColorMapper, actionMapper);
  }
}
