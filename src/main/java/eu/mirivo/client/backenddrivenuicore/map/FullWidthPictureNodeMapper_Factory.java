/*
 * Supplies FullWidthPictureNodeMapper, which depends on ColorMapper, ImageNodeMapper and
 * LottieNodeMapper. get resolves all three providers at once and passes them to newInstance.
 * create only captures the providers for later use, so nothing is built until get is called.
 */
package eu.mirivo.client.backenddrivenuicore.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullWidthPictureNodeMapper_Factory implements Factory<FullWidthPictureNodeMapper> {
  private final Provider<ColorMapper> colorMapperProvider;

  private final Provider<ImageNodeMapper> imageNodeMapperProvider;

  private final Provider<LottieNodeMapper> lottieNodeMapperProvider;

  public FullWidthPictureNodeMapper_Factory(Provider<ColorMapper> colorMapperProvider,
      Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<LottieNodeMapper> lottieNodeMapperProvider) {
    this.colorMapperProvider = colorMapperProvider;
    this.imageNodeMapperProvider = imageNodeMapperProvider;
    this.lottieNodeMapperProvider = lottieNodeMapperProvider;
  }

  @Override
  public FullWidthPictureNodeMapper get() {
    // Unlike the badge factory, this one passes the image and lottie mappers already constructed
    // rather than as Lazy handles, so their providers run on every call.
    return newInstance(colorMapperProvider.get(), imageNodeMapperProvider.get(), lottieNodeMapperProvider.get());
  }

  public static FullWidthPictureNodeMapper_Factory create(
      Provider<ColorMapper> colorMapperProvider,
      Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<LottieNodeMapper> lottieNodeMapperProvider) {
    return new FullWidthPictureNodeMapper_Factory(colorMapperProvider, imageNodeMapperProvider, lottieNodeMapperProvider);
  }

  /**
   * The parameter order is color, image, lottie, the same as the constructor.
   */
  public static FullWidthPictureNodeMapper newInstance(ColorMapper colorMapper,
      ImageNodeMapper imageNodeMapper, LottieNodeMapper lottieNodeMapper) {
    return new FullWidthPictureNodeMapper(colorMapper, imageNodeMapper, lottieNodeMapper);
  }
}
