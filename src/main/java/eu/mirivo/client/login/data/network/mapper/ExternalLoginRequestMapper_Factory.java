/*
 * Builds ExternalLoginRequestMapper objects for Dagger, wiring in an AppModeLocationMapper.
 * create() stores a provider for that dependency, then each get() resolves the provider and passes
 * the result into newInstance(), yielding a new mapper per call.
 */
package eu.mirivo.client.login.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.network.mapper.AppModeLocationMapper;

import javax.inject.Provider;

public final class ExternalLoginRequestMapper_Factory implements Factory<ExternalLoginRequestMapper> {
  /**
   * Queried on every get(), so whether separate mappers share one location mapper depends on how
   * this provider is scoped.
   */
  private final Provider<AppModeLocationMapper> appModeLocationMapperProvider;

  public ExternalLoginRequestMapper_Factory(
      Provider<AppModeLocationMapper> appModeLocationMapperProvider) {
    this.appModeLocationMapperProvider = appModeLocationMapperProvider;
  }

  @Override
  public ExternalLoginRequestMapper get() {
    return newInstance(appModeLocationMapperProvider.get());
  }

  public static ExternalLoginRequestMapper_Factory create(
      Provider<AppModeLocationMapper> appModeLocationMapperProvider) {
    return new ExternalLoginRequestMapper_Factory(appModeLocationMapperProvider);
  }

  public static ExternalLoginRequestMapper newInstance(
      AppModeLocationMapper appModeLocationMapper) {
    return new ExternalLoginRequestMapper(appModeLocationMapper);
  }
}
