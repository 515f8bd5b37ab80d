/*
 * Produces PrivacyConsentsResponseMapper objects whose single collaborator, a
 * DynamicModalParamsPageNetworkMapper, comes from a provider held since construction. get resolves
 * that provider and calls newInstance, which callers that already hold the collaborator can also
 * use directly.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper;

import javax.inject.Provider;

public final class PrivacyConsentsResponseMapper_Factory implements Factory<PrivacyConsentsResponseMapper> {
  private final Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsPageNetworkMapperProvider;

  public PrivacyConsentsResponseMapper_Factory(
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsPageNetworkMapperProvider) {
    this.dynamicModalParamsPageNetworkMapperProvider = dynamicModalParamsPageNetworkMapperProvider;
  }

  @Override
  public PrivacyConsentsResponseMapper get() {
    // The provider is queried on every call, so two mappers share the same
    // DynamicModalParamsPageNetworkMapper only if the provider returns the same object twice.
    return newInstance(dynamicModalParamsPageNetworkMapperProvider.get());
  }

  public static PrivacyConsentsResponseMapper_Factory create(
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsPageNetworkMapperProvider) {
    return new PrivacyConsentsResponseMapper_Factory(dynamicModalParamsPageNetworkMapperProvider);
  }

  public static PrivacyConsentsResponseMapper newInstance(
      DynamicModalParamsPageNetworkMapper dynamicModalParamsPageNetworkMapper) {
    return new PrivacyConsentsResponseMapper(dynamicModalParamsPageNetworkMapper);
  }
}
