/*
 * Supplies DriverAvatarMapper objects from an ImageDataNetworkMapper Provider.
 * AttractionMapper_Factory and ReportUnsafeDrivingMapper_Factory take the same dependency, so all
 * three mappers share one image mapper whenever their providers return the same object.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;

import javax.inject.Provider;

public final class DriverAvatarMapper_Factory implements Factory<DriverAvatarMapper> {
  private final Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

  public DriverAvatarMapper_Factory(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider) {
    this.imageDataNetworkMapperProvider = imageDataNetworkMapperProvider;
  }

  @Override
  public DriverAvatarMapper get() {
    // Asks the provider on each call, so whether the image mapper is shared depends on that
    // provider, not on this factory.
    return newInstance(imageDataNetworkMapperProvider.get());
  }

  public static DriverAvatarMapper_Factory create(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider) {
    return new DriverAvatarMapper_Factory(imageDataNetworkMapperProvider);
  }

  public static DriverAvatarMapper newInstance(ImageDataNetworkMapper imageDataNetworkMapper) {
    return new DriverAvatarMapper(imageDataNetworkMapper);
  }
}
