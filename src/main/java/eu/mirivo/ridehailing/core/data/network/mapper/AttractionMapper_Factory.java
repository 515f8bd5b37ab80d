/*
 * Supplies AttractionMapper objects, each built around an ImageDataNetworkMapper resolved from a
 * Provider at get() time. DestinationMapper_Factory asks for an AttractionMapper, so when its
 * provider is backed by this factory, each DestinationMapper gets its own AttractionMapper.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;

import javax.inject.Provider;

public final class AttractionMapper_Factory implements Factory<AttractionMapper> {
  private final Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

  public AttractionMapper_Factory(Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider) {
    this.imageDataNetworkMapperProvider = imageDataNetworkMapperProvider;
  }

  @Override
  public AttractionMapper get() {
    // Resolves the image mapper only when an AttractionMapper is requested, never at factory
    // creation.
    return newInstance(imageDataNetworkMapperProvider.get());
  }

  public static AttractionMapper_Factory create(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider) {
    return new AttractionMapper_Factory(imageDataNetworkMapperProvider);
  }

  public static AttractionMapper newInstance(ImageDataNetworkMapper imageDataNetworkMapper) {
    return new AttractionMapper(imageDataNetworkMapper);
  }
}
