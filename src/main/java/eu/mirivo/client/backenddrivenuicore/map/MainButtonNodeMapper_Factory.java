/*
 * Builds MainButtonNodeMapper objects from four collaborators: the dimension, image-node,
 * Lottie-node and action mappers. The factory keeps one provider per collaborator. get() resolves
 * each provider and hands the results to newInstance, and newInstance can also be called directly
 * when the four values are already at hand.
 */
package eu.mirivo.client.backenddrivenuicore.map;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.action.ActionMapper;

import javax.inject.Provider;

public final class MainButtonNodeMapper_Factory implements Factory<MainButtonNodeMapper> {
  private final Provider<DimensionMapper> dimensionMapperProvider;

  private final Provider<ImageNodeMapper> imageNodeMapperProvider;

  private final Provider<LottieNodeMapper> lottieNodeMapperProvider;

  private final Provider<ActionMapper> actionMapperProvider;

  public MainButtonNodeMapper_Factory(Provider<DimensionMapper> dimensionMapperProvider,
      Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<LottieNodeMapper> lottieNodeMapperProvider,
      Provider<ActionMapper> actionMapperProvider) {
    this.dimensionMapperProvider = dimensionMapperProvider;
    this.imageNodeMapperProvider = imageNodeMapperProvider;
    this.lottieNodeMapperProvider = lottieNodeMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public MainButtonNodeMapper get() {
    // Providers are resolved eagerly, left to right, in the constructor's parameter order. A
    // failure in any of them ends the call before the mapper is built, and each successful call
    // yields a new mapper.
    return newInstance(dimensionMapperProvider.get(), imageNodeMapperProvider.get(), lottieNodeMapperProvider.get(), actionMapperProvider.get());
  }

  public static MainButtonNodeMapper_Factory create(
      Provider<DimensionMapper> dimensionMapperProvider,
      Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<LottieNodeMapper> lottieNodeMapperProvider,
      Provider<ActionMapper> actionMapperProvider) {
    // Only wraps the four providers; nothing is resolved until get() runs.
    return new MainButtonNodeMapper_Factory(dimensionMapperProvider, imageNodeMapperProvider, lottieNodeMapperProvider, actionMapperProvider);
  }

  public static MainButtonNodeMapper newInstance(DimensionMapper dimensionMapper,
      ImageNodeMapper imageNodeMapper, LottieNodeMapper lottieNodeMapper,
      ActionMapper actionMapper) {
    return new MainButtonNodeMapper(dimensionMapper, imageNodeMapper, lottieNodeMapper, actionMapper);
  }
}
