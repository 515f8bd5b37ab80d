/*
 * Builds IconButtonNodeMapper from ImageNodeMapper, LottieNodeMapper and ActionMapper. get pulls
 * each one from its provider at call time and forwards them to newInstance, which invokes the
 * constructor. create is a static shortcut for this factory's own constructor.
 */
package eu.mirivo.client.backenddrivenuicore.map;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.action.ActionMapper;

import javax.inject.Provider;

public final class IconButtonNodeMapper_Factory implements Factory<IconButtonNodeMapper> {
  private final Provider<ImageNodeMapper> imageNodeMapperProvider;

  private final Provider<LottieNodeMapper> lottieNodeMapperProvider;

  private final Provider<ActionMapper> actionMapperProvider;

  public IconButtonNodeMapper_Factory(Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<LottieNodeMapper> lottieNodeMapperProvider,
      Provider<ActionMapper> actionMapperProvider) {
    this.imageNodeMapperProvider = imageNodeMapperProvider;
    this.lottieNodeMapperProvider = lottieNodeMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public IconButtonNodeMapper get() {
    // Here the action mapper comes last, unlike in GhostButtonMapper_Factory, so the order follows
    // this constructor rather than a shared convention.
    return newInstance(imageNodeMapperProvider.get(), lottieNodeMapperProvider.get(), actionMapperProvider.get());
  }

  public static IconButtonNodeMapper_Factory create(
      Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<LottieNodeMapper> lottieNodeMapperProvider,
      Provider<ActionMapper> actionMapperProvider) {
    return new IconButtonNodeMapper_Factory(imageNodeMapperProvider, lottieNodeMapperProvider, actionMapperProvider);
  }

  /**
   * Keep the image, lottie, action order in step with the constructor when editing.
   */
  public static IconButtonNodeMapper newInstance(ImageNodeMapper imageNodeMapper,
      LottieNodeMapper lottieNodeMapper, ActionMapper actionMapper) {
    return new IconButtonNodeMapper(imageNodeMapper, lottieNodeMapper, actionMapper);
  }
}
