/*
 * Builds AboutUsMapper around an image data network mapper. The factory holds one provider and
 * resolves it on each get, so each call creates a new AboutUsMapper. newInstance skips the
 * provider for callers that already have a resolved mapper.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;

import javax.inject.Provider;

public final class AboutUsMapper_Factory implements Factory<AboutUsMapper> {
  private final Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

  public AboutUsMapper_Factory(Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider) {
    this.imageDataNetworkMapperProvider = imageDataNetworkMapperProvider;
  }

  @Override
  public AboutUsMapper get() {
    return newInstance(imageDataNetworkMapperProvider.get());
  }

  public static AboutUsMapper_Factory create(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider) {
    // Returns a new factory on each call; nothing is cached.
    return new AboutUsMapper_Factory(imageDataNetworkMapperProvider);
  }

  public static AboutUsMapper newInstance(ImageDataNetworkMapper imageDataNetworkMapper) {
    return new AboutUsMapper(imageDataNetworkMapper);
  }
}
