/*
 * Builds TripAnomalyMapper objects for Dagger, each given an ImageDataNetworkMapper from the
 * stored provider at get time. OrderResponseMapper_Factory pulls this mapper for its trip anomaly
 * slot.
 */
package ee.peldevel.client.core.data.network.mappers.order;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;

import javax.inject.Provider;

public final class TripAnomalyMapper_Factory implements Factory<TripAnomalyMapper> {
  private final Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

  public TripAnomalyMapper_Factory(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider) {
    this.imageDataNetworkMapperProvider = imageDataNetworkMapperProvider;
  }

  @Override
  public TripAnomalyMapper get() {
    // The provider is queried afresh on every call, so whether the image mapper is shared with the
    // driver mapper depends only on that provider's scope.
    return newInstance(imageDataNetworkMapperProvider.get());
  }

  public static TripAnomalyMapper_Factory create(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider) {
    return new TripAnomalyMapper_Factory(imageDataNetworkMapperProvider);
  }

  public static TripAnomalyMapper newInstance(ImageDataNetworkMapper imageDataNetworkMapper) {
    return new TripAnomalyMapper(imageDataNetworkMapper);
  }
}
