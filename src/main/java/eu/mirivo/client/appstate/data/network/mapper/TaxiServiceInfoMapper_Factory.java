/*
 * Produces TaxiServiceInfoMapper objects from an image data mapper and a dynamic modal page
 * mapper, both from the core network mapper package. The constructor or create stores the two
 * providers. get resolves them, image mapper first, before newInstance calls the mapper
 * constructor.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper;
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;

import javax.inject.Provider;

public final class TaxiServiceInfoMapper_Factory implements Factory<TaxiServiceInfoMapper> {
  private final Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

  private final Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsNetworkMapperProvider;

  public TaxiServiceInfoMapper_Factory(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsNetworkMapperProvider) {
    this.imageDataNetworkMapperProvider = imageDataNetworkMapperProvider;
    this.dynamicModalParamsNetworkMapperProvider = dynamicModalParamsNetworkMapperProvider;
  }

  @Override
  public TaxiServiceInfoMapper get() {
    // If the image mapper provider throws, the dynamic modal provider is never queried and no
    // mapper is returned.
    return newInstance(imageDataNetworkMapperProvider.get(), dynamicModalParamsNetworkMapperProvider.get());
  }

  public static TaxiServiceInfoMapper_Factory create(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsNetworkMapperProvider) {
    return new TaxiServiceInfoMapper_Factory(imageDataNetworkMapperProvider, dynamicModalParamsNetworkMapperProvider);
  }

  /**
   * The order here is image mapper first and dynamic modal mapper second, matching the
   * TaxiServiceInfoMapper constructor by position.
   */
  public static TaxiServiceInfoMapper newInstance(ImageDataNetworkMapper imageDataNetworkMapper,
      DynamicModalParamsPageNetworkMapper dynamicModalParamsNetworkMapper) {
    return new TaxiServiceInfoMapper(imageDataNetworkMapper, dynamicModalParamsNetworkMapper);
  }
}
