/*
 * Dagger factory for InAppMessageNetworkMapper, the mapper type
 * InAppCommunicationRepository_Factory takes as a dependency. It combines three lower mappers:
 * banner params, dynamic modal page params and comms modal params. The banner and comms mappers
 * have factories in this package, while the dynamic modal mapper comes from the core mapper
 * package. get() resolves the three providers in that order and passes them to newInstance.
 * Nothing is fetched before get() is called, so constructing the factory resolves nothing.
 */
package eu.mirivo.client.inappcomm.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper;

import javax.inject.Provider;

public final class InAppMessageNetworkMapper_Factory implements Factory<InAppMessageNetworkMapper> {
  private final Provider<InAppBannerParamsNetworkMapper> bannerParamsMapperProvider;

  private final Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsMapperProvider;

  private final Provider<CommsModalParamsNetworkMapper> commsModalParamsNetworkMapperProvider;

  public InAppMessageNetworkMapper_Factory(
      Provider<InAppBannerParamsNetworkMapper> bannerParamsMapperProvider,
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsMapperProvider,
      Provider<CommsModalParamsNetworkMapper> commsModalParamsNetworkMapperProvider) {
    this.bannerParamsMapperProvider = bannerParamsMapperProvider;
    this.dynamicModalParamsMapperProvider = dynamicModalParamsMapperProvider;
    this.commsModalParamsNetworkMapperProvider = commsModalParamsNetworkMapperProvider;
  }

  @Override
  public InAppMessageNetworkMapper get() {
    return newInstance(bannerParamsMapperProvider.get(), dynamicModalParamsMapperProvider.get(), commsModalParamsNetworkMapperProvider.get());
  }

  public static InAppMessageNetworkMapper_Factory create(
      Provider<InAppBannerParamsNetworkMapper> bannerParamsMapperProvider,
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsMapperProvider,
      Provider<CommsModalParamsNetworkMapper> commsModalParamsNetworkMapperProvider) {
    return new InAppMessageNetworkMapper_Factory(bannerParamsMapperProvider, dynamicModalParamsMapperProvider, commsModalParamsNetworkMapperProvider);
  }

  /**
   * The parameter order here and in the constructor call below must stay aligned with
   * InAppMessageNetworkMapper's constructor.
   */
  public static InAppMessageNetworkMapper newInstance(
      InAppBannerParamsNetworkMapper bannerParamsMapper,
      DynamicModalParamsPageNetworkMapper dynamicModalParamsMapper,
      CommsModalParamsNetworkMapper commsModalParamsNetworkMapper) {
    return new InAppMessageNetworkMapper(bannerParamsMapper, dynamicModalParamsMapper, commsModalParamsNetworkMapper);
  }
}
