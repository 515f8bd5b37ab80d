/*
 * Builds RideOptionsCategoryActionMapper objects from two collaborators: an ImageDataNetworkMapper
 * and a CategoryConfirmationMapper. Both are resolved from stored providers only when get runs.
 * Each get call produces a new action mapper.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.preorder;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;

import javax.inject.Provider;

public final class RideOptionsCategoryActionMapper_Factory implements Factory<RideOptionsCategoryActionMapper> {
  private final Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

  private final Provider<CategoryConfirmationMapper> categoryConfirmationMapperProvider;

  public RideOptionsCategoryActionMapper_Factory(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<CategoryConfirmationMapper> categoryConfirmationMapperProvider) {
    this.imageDataNetworkMapperProvider = imageDataNetworkMapperProvider;
    this.categoryConfirmationMapperProvider = categoryConfirmationMapperProvider;
  }

  @Override
  public RideOptionsCategoryActionMapper get() {
    // Providers are asked in argument order, image mapper first, and each call produces a new
    // action mapper.
    return newInstance(imageDataNetworkMapperProvider.get(), categoryConfirmationMapperProvider.get());
  }

  public static RideOptionsCategoryActionMapper_Factory create(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<CategoryConfirmationMapper> categoryConfirmationMapperProvider) {
    return new RideOptionsCategoryActionMapper_Factory(imageDataNetworkMapperProvider, categoryConfirmationMapperProvider);
  }

  /**
   * The parameter order mirrors the constructor. Swapping the two would not compile, because their
   * types differ.
   */
  public static RideOptionsCategoryActionMapper newInstance(
      ImageDataNetworkMapper imageDataNetworkMapper,
      CategoryConfirmationMapper categoryConfirmationMapper) {
    return new RideOptionsCategoryActionMapper(imageDataNetworkMapper, categoryConfirmationMapper);
  }
}
