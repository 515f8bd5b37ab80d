/*
 * Dagger factory for InlineInAppBannerUiModelMapper, built from an ImageUiMapper supplied by a
 * provider. get() resolves the provider on every call and hands the image mapper to newInstance,
 * which constructs a new mapper. create() only wraps the provider, and newInstance can be used
 * directly when an ImageUiMapper is already at hand.
 */
package eu.mirivo.client.inappcomm.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.domain.mapper.ImageUiMapper;

import javax.inject.Provider;

public final class InlineInAppBannerUiModelMapper_Factory implements Factory<InlineInAppBannerUiModelMapper> {
  private final Provider<ImageUiMapper> imageUiMapperProvider;

  public InlineInAppBannerUiModelMapper_Factory(Provider<ImageUiMapper> imageUiMapperProvider) {
    this.imageUiMapperProvider = imageUiMapperProvider;
  }

  @Override
  public InlineInAppBannerUiModelMapper get() {
    return newInstance(imageUiMapperProvider.get());
  }

  public static InlineInAppBannerUiModelMapper_Factory create(
      Provider<ImageUiMapper> imageUiMapperProvider) {
    return new InlineInAppBannerUiModelMapper_Factory(imageUiMapperProvider);
  }

  public static InlineInAppBannerUiModelMapper newInstance(ImageUiMapper imageUiMapper) {
    return new InlineInAppBannerUiModelMapper(imageUiMapper);
  }
}
