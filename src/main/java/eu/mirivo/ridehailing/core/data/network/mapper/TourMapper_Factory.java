/*
 * Assembles TourMapper objects from three collaborators, an ImageDataNetworkMapper, an
 * InlineNotificationRHMapper and an AttractionMapper, each drawn from its own provider. Dagger
 * calls create() once with the providers and then get() whenever a TourMapper is needed.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;

import javax.inject.Provider;

public final class TourMapper_Factory implements Factory<TourMapper> {
  private final Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

  private final Provider<InlineNotificationRHMapper> inlineNotificationRHMapperProvider;

  private final Provider<AttractionMapper> attractionMapperProvider;

  /**
   * Holds the providers only; none is queried until get() runs.
   */
  public TourMapper_Factory(Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<InlineNotificationRHMapper> inlineNotificationRHMapperProvider,
      Provider<AttractionMapper> attractionMapperProvider) {
    this.imageDataNetworkMapperProvider = imageDataNetworkMapperProvider;
    this.inlineNotificationRHMapperProvider = inlineNotificationRHMapperProvider;
    this.attractionMapperProvider = attractionMapperProvider;
  }

  @Override
  public TourMapper get() {
    // Providers are read left to right in the order of the TourMapper constructor's parameters,
    // and nothing is cached between calls.
    return newInstance(imageDataNetworkMapperProvider.get(), inlineNotificationRHMapperProvider.get(), attractionMapperProvider.get());
  }

  public static TourMapper_Factory create(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<InlineNotificationRHMapper> inlineNotificationRHMapperProvider,
      Provider<AttractionMapper> attractionMapperProvider) {
    return new TourMapper_Factory(imageDataNetworkMapperProvider, inlineNotificationRHMapperProvider, attractionMapperProvider);
  }

  /**
   * Builds a TourMapper from already resolved dependencies without touching any provider.
   */
  public static TourMapper newInstance(ImageDataNetworkMapper imageDataNetworkMapper,
      InlineNotificationRHMapper inlineNotificationRHMapper,
      AttractionMapper attractionMapper) {
    return new TourMapper(imageDataNetworkMapper, inlineNotificationRHMapper, attractionMapper);
  }
}
