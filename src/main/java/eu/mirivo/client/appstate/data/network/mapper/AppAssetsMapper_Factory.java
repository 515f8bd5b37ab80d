/*
 * Builds AppAssetsMapper from an image data network mapper kept behind a provider. get resolves
 * that provider on every call and constructs a new mapper through newInstance, so no mapper is
 * shared between calls.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;

import javax.inject.Provider;

public final class AppAssetsMapper_Factory implements Factory<AppAssetsMapper> {
  private final Provider<ImageDataNetworkMapper> imageMapperProvider;

  public AppAssetsMapper_Factory(Provider<ImageDataNetworkMapper> imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public AppAssetsMapper get() {
    return newInstance(imageMapperProvider.get());
  }

  public static AppAssetsMapper_Factory create(
      Provider<ImageDataNetworkMapper> imageMapperProvider) {
    // A new factory is made per call; nothing is cached.
    return new AppAssetsMapper_Factory(imageMapperProvider);
  }

  public static AppAssetsMapper newInstance(ImageDataNetworkMapper imageMapper) {
    return new AppAssetsMapper(imageMapper);
  }
}
