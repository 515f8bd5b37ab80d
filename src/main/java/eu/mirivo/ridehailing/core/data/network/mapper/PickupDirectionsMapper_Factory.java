/*
 * Builds PickupDirectionsMapper objects by pulling an ImageDataNetworkMapper and a
 * PrimaryButtonMapper from the two providers given at construction and passing them to the
 * mapper's constructor; PrimaryButtonMapper_Factory below can back the button provider.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;

import javax.inject.Provider;

public final class PickupDirectionsMapper_Factory implements Factory<PickupDirectionsMapper> {
  private final Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

  private final Provider<PrimaryButtonMapper> buttonMapperProvider;

  public PickupDirectionsMapper_Factory(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<PrimaryButtonMapper> buttonMapperProvider) {
    this.imageDataNetworkMapperProvider = imageDataNetworkMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
  }

  @Override
  public PickupDirectionsMapper get() {
    // Both providers are queried on every call, so each mapper gets whatever those bindings hand
    // out at that moment; nothing is cached here.
    return newInstance(imageDataNetworkMapperProvider.get(), buttonMapperProvider.get());
  }

  public static PickupDirectionsMapper_Factory create(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<PrimaryButtonMapper> buttonMapperProvider) {
    return new PickupDirectionsMapper_Factory(imageDataNetworkMapperProvider, buttonMapperProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies.
   */
  public static PickupDirectionsMapper newInstance(ImageDataNetworkMapper imageDataNetworkMapper,
      PrimaryButtonMapper buttonMapper) {
    return new PickupDirectionsMapper(imageDataNetworkMapper, buttonMapper);
  }
}
