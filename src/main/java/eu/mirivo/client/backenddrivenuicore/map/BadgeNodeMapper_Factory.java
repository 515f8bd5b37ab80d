/*
 * Builds BadgeNodeMapper from four dependencies. ColorMapper and BorderStyleMapper are resolved
 * eagerly in get, while ImageNodeMapper and LottieNodeMapper are wrapped in Lazy handles through
 * DoubleCheck.lazy. The static newInstance takes those same forms and calls the constructor, and
 * create only stores the four providers.
 */
package eu.mirivo.client.backenddrivenuicore.map;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgeNodeMapper_Factory implements Factory<BadgeNodeMapper> {
  private final Provider<ColorMapper> colorMapperProvider;

  private final Provider<ImageNodeMapper> imageNodeMapperProvider;

  private final Provider<LottieNodeMapper> lottieNodeMapperProvider;

  private final Provider<BorderStyleMapper> borderStyleMapperProvider;

  public BadgeNodeMapper_Factory(
      Provider<ColorMapper> colorMapperProvider,
      Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<LottieNodeMapper> lottieNodeMapperProvider,
      Provider<BorderStyleMapper> borderStyleMapperProvider) {
    this.colorMapperProvider = colorMapperProvider;
    this.imageNodeMapperProvider = imageNodeMapperProvider;
    this.lottieNodeMapperProvider = lottieNodeMapperProvider;
    this.borderStyleMapperProvider = borderStyleMapperProvider;
  }

  @Override
  public BadgeNodeMapper get() {
    // DoubleCheck.lazy defers the image and lottie providers until the mapper first calls get on
    // the Lazy, then returns that same instance on later calls. The argument order here must match
    // the parameter order of newInstance.
    return newInstance(colorMapperProvider.get(), DoubleCheck.lazy(imageNodeMapperProvider), DoubleCheck.lazy(lottieNodeMapperProvider), borderStyleMapperProvider.get());
  }

  public static BadgeNodeMapper_Factory create(
      Provider<ColorMapper> colorMapperProvider,
      Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<LottieNodeMapper> lottieNodeMapperProvider,
      Provider<BorderStyleMapper> borderStyleMapperProvider) {
    return new BadgeNodeMapper_Factory(colorMapperProvider, imageNodeMapperProvider, lottieNodeMapperProvider, borderStyleMapperProvider);
  }

  /**
   * The Lazy parameters leave these two mappers unconstructed until they are first used.
   */
  public static BadgeNodeMapper newInstance(ColorMapper colorMapper,
      Lazy<ImageNodeMapper> imageNodeMapper, Lazy<LottieNodeMapper> lottieNodeMapper,
      BorderStyleMapper borderStyleMapper) {
    return new BadgeNodeMapper(colorMapper, imageNodeMapper, lottieNodeMapper, borderStyleMapper);
  }
}
