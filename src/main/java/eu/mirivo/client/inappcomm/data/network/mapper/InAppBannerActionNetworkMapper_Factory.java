/*
 * Dagger factory for InAppBannerActionNetworkMapper, whose only dependency is a
 * DynamicModalParamsPageNetworkMapper. The provider field is named
 * dynamicModalParamsNetworkMapperProvider even though its type is the page mapper. get() resolves
 * it and passes the result to newInstance, which constructs the mapper.
 */
package eu.mirivo.client.inappcomm.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper;

import javax.inject.Provider;

public final class InAppBannerActionNetworkMapper_Factory implements Factory<InAppBannerActionNetworkMapper> {
  private final Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsNetworkMapperProvider;

  public InAppBannerActionNetworkMapper_Factory(
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsNetworkMapperProvider) {
    this.dynamicModalParamsNetworkMapperProvider = dynamicModalParamsNetworkMapperProvider;
  }

  @Override
  public InAppBannerActionNetworkMapper get() {
    // The type built here is the one InAppBannerParamsNetworkMapper_Factory asks for through its
    // third provider, so this mapper sits one level below the banner params mapper.
    return newInstance(dynamicModalParamsNetworkMapperProvider.get());
  }

  public static InAppBannerActionNetworkMapper_Factory create(
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsNetworkMapperProvider) {
    return new InAppBannerActionNetworkMapper_Factory(dynamicModalParamsNetworkMapperProvider);
  }

  public static InAppBannerActionNetworkMapper newInstance(
      DynamicModalParamsPageNetworkMapper dynamicModalParamsNetworkMapper) {
    return new InAppBannerActionNetworkMapper(dynamicModalParamsNetworkMapper);
  }
}
