/*
 * Supplies SplashAssetsMapper objects, each constructed in newInstance with the
 * ImageDataNetworkMapper that get pulls from imageMapperProvider. The provider is stored once and
 * queried on every call.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;

import javax.inject.Provider;

public final class SplashAssetsMapper_Factory implements Factory<SplashAssetsMapper> {
  private final Provider<ImageDataNetworkMapper> imageMapperProvider;

  public SplashAssetsMapper_Factory(Provider<ImageDataNetworkMapper> imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public SplashAssetsMapper get() {
    // Each call creates a new SplashAssetsMapper, and only the provider decides whether the image
    // mapper is shared.
    return newInstance(imageMapperProvider.get());
  }

  public static SplashAssetsMapper_Factory create(
      Provider<ImageDataNetworkMapper> imageMapperProvider) {
    return new SplashAssetsMapper_Factory(imageMapperProvider);
  }

  public static SplashAssetsMapper newInstance(ImageDataNetworkMapper imageMapper) {
    return new SplashAssetsMapper(imageMapper);
  }
}
