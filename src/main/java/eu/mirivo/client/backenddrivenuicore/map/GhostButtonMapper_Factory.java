/*
 * Creates GhostButtonMapper instances from four collaborators: ActionMapper from the action
 * subpackage, ColorMapper, ImageNodeMapper and LottieNodeMapper. create stores their providers,
 * get resolves each one and hands them to newInstance, and newInstance calls the constructor with
 * them in the same order.
 */
package eu.mirivo.client.backenddrivenuicore.map;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.action.ActionMapper;

import javax.inject.Provider;

public final class GhostButtonMapper_Factory implements Factory<GhostButtonMapper> {
  /**
   * This is the only field whose type comes from eu.mirivo.client.backenddrivenuicore.map.action,
   * which is why that package is imported.
   */
  private final Provider<ActionMapper> actionMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  private final Provider<ImageNodeMapper> imageNodeMapperProvider;

  private final Provider<LottieNodeMapper> lottieNodeMapperProvider;

  public GhostButtonMapper_Factory(Provider<ActionMapper> actionMapperProvider,
      Provider<ColorMapper> colorMapperProvider, Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<LottieNodeMapper> lottieNodeMapperProvider) {
    this.actionMapperProvider = actionMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
    this.imageNodeMapperProvider = imageNodeMapperProvider;
    this.lottieNodeMapperProvider = lottieNodeMapperProvider;
  }

  @Override
  public GhostButtonMapper get() {
    // All four providers are called in constructor order, action first and lottie last, producing
    // a separate GhostButtonMapper each time.
    return newInstance(actionMapperProvider.get(), colorMapperProvider.get(), imageNodeMapperProvider.get(), lottieNodeMapperProvider.get());
  }

  public static GhostButtonMapper_Factory create(Provider<ActionMapper> actionMapperProvider,
      Provider<ColorMapper> colorMapperProvider,
      Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<LottieNodeMapper> lottieNodeMapperProvider) {
    return new GhostButtonMapper_Factory(actionMapperProvider, colorMapperProvider, imageNodeMapperProvider, lottieNodeMapperProvider);
  }

  /**
   * Usable without any provider when all four mappers are already built.
   */
  public static GhostButtonMapper newInstance(ActionMapper actionMapper, ColorMapper colorMapper,
      ImageNodeMapper imageNodeMapper, LottieNodeMapper lottieNodeMapper) {
    return new GhostButtonMapper(actionMapper, colorMapper, imageNodeMapper, lottieNodeMapper);
  }
}
