/*
 * Builds InlineNotificationMapper from ImageNodeMapper, LottieNodeMapper and GhostButtonMapper.
 * get resolves all three providers and forwards them to newInstance, which calls the constructor.
 * create only captures the providers.
 */
package eu.mirivo.client.backenddrivenuicore.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InlineNotificationMapper_Factory implements Factory<InlineNotificationMapper> {
  private final Provider<ImageNodeMapper> imageNodeMapperProvider;

  private final Provider<LottieNodeMapper> lottieNodeMapperProvider;

  /**
   * GhostButtonMapper has its own action, color, image and lottie dependencies, so resolving this
   * provider may construct that whole chain as well.
   */
  private final Provider<GhostButtonMapper> ghostButtonMapperProvider;

  public InlineNotificationMapper_Factory(Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<LottieNodeMapper> lottieNodeMapperProvider,
      Provider<GhostButtonMapper> ghostButtonMapperProvider) {
    this.imageNodeMapperProvider = imageNodeMapperProvider;
    this.lottieNodeMapperProvider = lottieNodeMapperProvider;
    this.ghostButtonMapperProvider = ghostButtonMapperProvider;
  }

  @Override
  public InlineNotificationMapper get() {
    // Resolution is eager and in constructor order, yielding a new mapper on each call.
    return newInstance(imageNodeMapperProvider.get(), lottieNodeMapperProvider.get(), ghostButtonMapperProvider.get());
  }

  public static InlineNotificationMapper_Factory create(
      Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<LottieNodeMapper> lottieNodeMapperProvider,
      Provider<GhostButtonMapper> ghostButtonMapperProvider) {
    return new InlineNotificationMapper_Factory(imageNodeMapperProvider, lottieNodeMapperProvider, ghostButtonMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold the three mappers.
   */
  public static InlineNotificationMapper newInstance(ImageNodeMapper imageNodeMapper,
      LottieNodeMapper lottieNodeMapper, GhostButtonMapper ghostButtonMapper) {
    return new InlineNotificationMapper(imageNodeMapper, lottieNodeMapper, ghostButtonMapper);
  }
}
