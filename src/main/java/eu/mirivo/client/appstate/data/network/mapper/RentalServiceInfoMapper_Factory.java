/*
 * Creates RentalServiceInfoMapper objects from three collaborators. Two come from the core network
 * mapper package (a dynamic modal page mapper and an image data mapper), and one from the rentals
 * common domain package (an analytics event mapper). The providers are stored on construction and
 * resolved in order inside get. Their results feed newInstance and from there the mapper
 * constructor.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper;
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;
import eu.mirivo.client.rentals.common.domain.mapper.AnalyticsEventMapper;

import javax.inject.Provider;

public final class RentalServiceInfoMapper_Factory implements Factory<RentalServiceInfoMapper> {
  private final Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsNetworkMapperProvider;

  private final Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

  /**
   * Typed as the domain-layer AnalyticsEventMapper, and kept third in every parameter list so it
   * lines up with the mapper constructor.
   */
  private final Provider<AnalyticsEventMapper> analyticsEvNetworkMapperProvider;

  public RentalServiceInfoMapper_Factory(
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsNetworkMapperProvider,
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<AnalyticsEventMapper> analyticsEvNetworkMapperProvider) {
    this.dynamicModalParamsNetworkMapperProvider = dynamicModalParamsNetworkMapperProvider;
    this.imageDataNetworkMapperProvider = imageDataNetworkMapperProvider;
    this.analyticsEvNetworkMapperProvider = analyticsEvNetworkMapperProvider;
  }

  @Override
  public RentalServiceInfoMapper get() {
    // Resolves the dynamic modal, image and analytics providers in that order. A failure in one
    // stops the later lookups, and no mapper is returned.
    return newInstance(dynamicModalParamsNetworkMapperProvider.get(), imageDataNetworkMapperProvider.get(), analyticsEvNetworkMapperProvider.get());
  }

  public static RentalServiceInfoMapper_Factory create(
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsNetworkMapperProvider,
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<AnalyticsEventMapper> analyticsEvNetworkMapperProvider) {
    return new RentalServiceInfoMapper_Factory(dynamicModalParamsNetworkMapperProvider, imageDataNetworkMapperProvider, analyticsEvNetworkMapperProvider);
  }

  /**
   * Builds the mapper directly from the given collaborators, skipping the providers entirely.
   */
  public static RentalServiceInfoMapper newInstance(
      DynamicModalParamsPageNetworkMapper dynamicModalParamsNetworkMapper,
      ImageDataNetworkMapper imageDataNetworkMapper, AnalyticsEventMapper analyticsEvNetworkMapper) {
    return new RentalServiceInfoMapper(dynamicModalParamsNetworkMapper, imageDataNetworkMapper, analyticsEvNetworkMapper);
  }
}
