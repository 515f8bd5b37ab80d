/*
 * Builds SignupBannerMapper objects around an ImageDataNetworkMapper taken from the stored
 * provider each time get runs. create mirrors the constructor, and newInstance takes the image
 * mapper directly.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;

import javax.inject.Provider;

public final class SignupBannerMapper_Factory implements Factory<SignupBannerMapper> {
  private final Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

  public SignupBannerMapper_Factory(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider) {
    this.imageDataNetworkMapperProvider = imageDataNetworkMapperProvider;
  }

  @Override
  public SignupBannerMapper get() {
    // No caching here: every call returns a new SignupBannerMapper.
    return newInstance(imageDataNetworkMapperProvider.get());
  }

  public static SignupBannerMapper_Factory create(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider) {
    return new SignupBannerMapper_Factory(imageDataNetworkMapperProvider);
  }

  /**
   * Used by get, and open to callers that already hold an image mapper.
   */
  public static SignupBannerMapper newInstance(ImageDataNetworkMapper imageDataNetworkMapper) {
    return new SignupBannerMapper(imageDataNetworkMapper);
  }
}
