/*
 * Supplies IconNodeMapper, which needs ImageNodeMapper, TextNodeMapper, ColorMapper and
 * BackgroundBoltColorMapper. Each get resolves the four providers and passes them to newInstance
 * for construction, and create wraps this factory's constructor. Both ColorMapper and
 * BackgroundBoltColorMapper are injected, and its own factory shows that the latter is built from
 * a ColorMapper.
 */
package eu.mirivo.client.backenddrivenuicore.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IconNodeMapper_Factory implements Factory<IconNodeMapper> {
  private final Provider<ImageNodeMapper> imageNodeMapperProvider;

  private final Provider<TextNodeMapper> textNodeMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  /**
   * Provider for the mapper that BackgroundBoltColorMapper_Factory builds, kept separate from the
   * plain colorMapperProvider.
   */
  private final Provider<BackgroundBoltColorMapper> backgroundBoltColorMapperProvider;

  public IconNodeMapper_Factory(Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<TextNodeMapper> textNodeMapperProvider, Provider<ColorMapper> colorMapperProvider,
      Provider<BackgroundBoltColorMapper> backgroundBoltColorMapperProvider) {
    this.imageNodeMapperProvider = imageNodeMapperProvider;
    this.textNodeMapperProvider = textNodeMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
    this.backgroundBoltColorMapperProvider = backgroundBoltColorMapperProvider;
  }

  @Override
  public IconNodeMapper get() {
    // All four dependencies are resolved eagerly in constructor order: image, text, color,
    // background color.
    return newInstance(imageNodeMapperProvider.get(), textNodeMapperProvider.get(), colorMapperProvider.get(), backgroundBoltColorMapperProvider.get());
  }

  public static IconNodeMapper_Factory create(Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<TextNodeMapper> textNodeMapperProvider, Provider<ColorMapper> colorMapperProvider,
      Provider<BackgroundBoltColorMapper> backgroundBoltColorMapperProvider) {
    return new IconNodeMapper_Factory(imageNodeMapperProvider, textNodeMapperProvider, colorMapperProvider, backgroundBoltColorMapperProvider);
  }

  /**
   * Static construction path for when all four mappers are already available.
   */
  public static IconNodeMapper newInstance(ImageNodeMapper imageNodeMapper,
      TextNodeMapper textNodeMapper, ColorMapper colorMapper,
      BackgroundBoltColorMapper backgroundBoltColorMapper) {
    return new IconNodeMapper(imageNodeMapper, textNodeMapper, colorMapper, backgroundBoltColorMapper);
  }
}
