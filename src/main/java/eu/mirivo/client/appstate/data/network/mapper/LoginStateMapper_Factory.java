/*
 * Supplies LoginStateMapper objects, each built from a single AuthDataResponseMapper taken from
 * the provider at every get. create wraps the constructor, and newInstance builds directly from an
 * existing auth data mapper.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginStateMapper_Factory implements Factory<LoginStateMapper> {
  private final Provider<AuthDataResponseMapper> authDataResponseMapperProvider;

  public LoginStateMapper_Factory(
      Provider<AuthDataResponseMapper> authDataResponseMapperProvider) {
    this.authDataResponseMapperProvider = authDataResponseMapperProvider;
  }

  @Override
  public LoginStateMapper get() {
    // Returns a new mapper per call, consulting the provider each time.
    return newInstance(authDataResponseMapperProvider.get());
  }

  public static LoginStateMapper_Factory create(
      Provider<AuthDataResponseMapper> authDataResponseMapperProvider) {
    return new LoginStateMapper_Factory(authDataResponseMapperProvider);
  }

  public static LoginStateMapper newInstance(AuthDataResponseMapper authDataResponseMapper) {
    return new LoginStateMapper(authDataResponseMapper);
  }
}
