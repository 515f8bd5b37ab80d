/*
 * Dagger factory that creates InAppBannerUiModelMapper from an ImageUiMapper provider. get()
 * resolves the provider and passes the result to newInstance, and create() only wraps the
 * provider. It has the same shape and dependency as InlineInAppBannerUiModelMapper_Factory but
 * builds a different mapper type.
 */
package eu.mirivo.client.inappcomm.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.domain.mapper.ImageUiMapper;

import javax.inject.Provider;

public final class InAppBannerUiModelMapper_Factory implements Factory<InAppBannerUiModelMapper> {
  private final Provider<ImageUiMapper> imageUiMapperProvider;

  public InAppBannerUiModelMapper_Factory(Provider<ImageUiMapper> imageUiMapperProvider) {
    this.imageUiMapperProvider = imageUiMapperProvider;
  }

  @Override
  public InAppBannerUiModelMapper get() {
    return newInstance(imageUiMapperProvider.get());
  }

  public static InAppBannerUiModelMapper_Factory create(
      Provider<ImageUiMapper> imageUiMapperProvider) {
    return new InAppBannerUiModelMapper_Factory(imageUiMapperProvider);
  }

  public static InAppBannerUiModelMapper newInstance(ImageUiMapper imageUiMapper) {
    return new InAppBannerUiModelMapper(imageUiMapper);
  }
}
