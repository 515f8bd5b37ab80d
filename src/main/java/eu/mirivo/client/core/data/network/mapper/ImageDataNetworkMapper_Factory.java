/*
 * Builds ImageDataNetworkMapper from an ImageSizeNetworkMapper supplied by a provider. This makes
 * image mapping a two-level chain that the modal-params factories depend on.
 */
package eu.mirivo.client.core.data.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageDataNetworkMapper_Factory implements Factory<ImageDataNetworkMapper> {
  private final Provider<ImageSizeNetworkMapper> imageSizeNetworkMapperProvider;

  public ImageDataNetworkMapper_Factory(
      Provider<ImageSizeNetworkMapper> imageSizeNetworkMapperProvider) {
    this.imageSizeNetworkMapperProvider = imageSizeNetworkMapperProvider;
  }

  @Override
  public ImageDataNetworkMapper get() {
    // The size mapper is fetched on each call, and its own factory returns a new instance every
    // time, so image mappers do not share one unless it is scoped.
    return newInstance(imageSizeNetworkMapperProvider.get());
  }

  public static ImageDataNetworkMapper_Factory create(
      Provider<ImageSizeNetworkMapper> imageSizeNetworkMapperProvider) {
    return new ImageDataNetworkMapper_Factory(imageSizeNetworkMapperProvider);
  }

  public static ImageDataNetworkMapper newInstance(ImageSizeNetworkMapper imageSizeNetworkMapper) {
    return new ImageDataNetworkMapper(imageSizeNetworkMapper);
  }
}
