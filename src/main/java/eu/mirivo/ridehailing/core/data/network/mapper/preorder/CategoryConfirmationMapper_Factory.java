/*
 * Produces CategoryConfirmationMapper objects for Dagger, each built around a
 * DynamicModalParamsListNetworkMapper that is taken from the stored provider when get is called.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.preorder;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsListNetworkMapper;

import javax.inject.Provider;

public final class CategoryConfirmationMapper_Factory implements Factory<CategoryConfirmationMapper> {
  private final Provider<DynamicModalParamsListNetworkMapper> modalWithListNetworkMapperProvider;

  public CategoryConfirmationMapper_Factory(
      Provider<DynamicModalParamsListNetworkMapper> modalWithListNetworkMapperProvider) {
    this.modalWithListNetworkMapperProvider = modalWithListNetworkMapperProvider;
  }

  @Override
  public CategoryConfirmationMapper get() {
    // The provider is queried on each call rather than once at construction, so a differently
    // scoped provider can give each new CategoryConfirmationMapper its own list mapper.
    return newInstance(modalWithListNetworkMapperProvider.get());
  }

  public static CategoryConfirmationMapper_Factory create(
      Provider<DynamicModalParamsListNetworkMapper> modalWithListNetworkMapperProvider) {
    return new CategoryConfirmationMapper_Factory(modalWithListNetworkMapperProvider);
  }

  /**
   * This static entry point skips the provider, so callers or tests can pass in a
   * DynamicModalParamsListNetworkMapper they have already built.
   */
  public static CategoryConfirmationMapper newInstance(
      DynamicModalParamsListNetworkMapper modalWithListNetworkMapper) {
    return new CategoryConfirmationMapper(modalWithListNetworkMapper);
  }
}
