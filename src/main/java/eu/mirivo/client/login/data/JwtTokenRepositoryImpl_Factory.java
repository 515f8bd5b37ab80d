/*
 * Assembles JwtTokenRepositoryImpl from four collaborators: preference storage, the JWT token API,
 * an Authenticator and a response mapper. The four providers are kept as fields. Each get()
 * resolves all of them and passes the values to newInstance, so each call produces a separate
 * repository instance.
 */
package eu.mirivo.client.login.data;

import dagger.internal.Factory;

import eu.mirivo.client.login.data.network.api.GetJwtTokenApi;
import eu.mirivo.client.login.data.network.mapper.AccessJwtTokenResponseMapper;
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;
import eu.mirivo.client.user.util.Authenticator;

import javax.inject.Provider;

public final class JwtTokenRepositoryImpl_Factory implements Factory<JwtTokenRepositoryImpl> {
  private final Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider;

  private final Provider<GetJwtTokenApi> getJwtTokenApiProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<AccessJwtTokenResponseMapper> accessJwtTokenResponseMapperProvider;

  public JwtTokenRepositoryImpl_Factory(
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider,
      Provider<GetJwtTokenApi> getJwtTokenApiProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<AccessJwtTokenResponseMapper> accessJwtTokenResponseMapperProvider) {
    this.preferenceFactoryProvider = preferenceFactoryProvider;
    this.getJwtTokenApiProvider = getJwtTokenApiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.accessJwtTokenResponseMapperProvider = accessJwtTokenResponseMapperProvider;
  }

  @Override
  public JwtTokenRepositoryImpl get() {
    // Providers are resolved left to right in constructor parameter order. Whether each one
    // returns a shared or a new object depends on its own binding, not on this factory.
    return newInstance(preferenceFactoryProvider.get(), getJwtTokenApiProvider.get(), authenticatorProvider.get(), accessJwtTokenResponseMapperProvider.get());
  }

  public static JwtTokenRepositoryImpl_Factory create(
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider,
      Provider<GetJwtTokenApi> getJwtTokenApiProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<AccessJwtTokenResponseMapper> accessJwtTokenResponseMapperProvider) {
    return new JwtTokenRepositoryImpl_Factory(preferenceFactoryProvider, getJwtTokenApiProvider, authenticatorProvider, accessJwtTokenResponseMapperProvider);
  }

  /**
   * Argument order must match the JwtTokenRepositoryImpl constructor exactly, because get() and
   * any direct caller rely on it; reordering the constructor requires matching edits in get(),
   * create() and here.
   */
  public static JwtTokenRepositoryImpl newInstance(
      CoroutinesPreferenceFactory preferenceFactory, GetJwtTokenApi getJwtTokenApi,
      Authenticator authenticator, AccessJwtTokenResponseMapper accessJwtTokenResponseMapper) {
    return new JwtTokenRepositoryImpl(preferenceFactory, getJwtTokenApi, authenticator, accessJwtTokenResponseMapper);
  }
}
