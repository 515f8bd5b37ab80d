/*
 * Provides SignupRequestMapper instances to Dagger. create() stores an AppModeLocationMapper
 * provider, and each get() asks that provider for a location mapper and constructs a new
 * SignupRequestMapper around it.
 */
package eu.mirivo.client.login.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.network.mapper.AppModeLocationMapper;

import javax.inject.Provider;

public final class SignupRequestMapper_Factory implements Factory<SignupRequestMapper> {
  private final Provider<AppModeLocationMapper> appModeLocationMapperProvider;

  public SignupRequestMapper_Factory(
      Provider<AppModeLocationMapper> appModeLocationMapperProvider) {
    this.appModeLocationMapperProvider = appModeLocationMapperProvider;
  }

  @Override
  public SignupRequestMapper get() {
    // The provider is resolved here, not in the constructor, so the dependency lookup waits until
    // a mapper is actually requested.
    return newInstance(appModeLocationMapperProvider.get());
  }

  public static SignupRequestMapper_Factory create(
      Provider<AppModeLocationMapper> appModeLocationMapperProvider) {
    return new SignupRequestMapper_Factory(appModeLocationMapperProvider);
  }

  public static SignupRequestMapper newInstance(AppModeLocationMapper appModeLocationMapper) {
    return new SignupRequestMapper(appModeLocationMapper);
  }
}
