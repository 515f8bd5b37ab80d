/*
 * Creates AddCardConfigMapper objects for Dagger, resolving an ImageDataNetworkMapper from a
 * provider inside get() and passing it to the constructor through newInstance.
 */
package eu.mirivo.client.payments.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;

import javax.inject.Provider;

public final class AddCardConfigMapper_Factory implements Factory<AddCardConfigMapper> {
  private final Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

  public AddCardConfigMapper_Factory(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider) {
    this.imageDataNetworkMapperProvider = imageDataNetworkMapperProvider;
  }

  @Override
  public AddCardConfigMapper get() {
    // The provider is queried on every call, so each get() builds a new mapper around whatever
    // ImageDataNetworkMapper the provider returns.
    return newInstance(imageDataNetworkMapperProvider.get());
  }

  public static AddCardConfigMapper_Factory create(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider) {
    return new AddCardConfigMapper_Factory(imageDataNetworkMapperProvider);
  }

  public static AddCardConfigMapper newInstance(ImageDataNetworkMapper imageDataNetworkMapper) {
    return new AddCardConfigMapper(imageDataNetworkMapper);
  }
}
