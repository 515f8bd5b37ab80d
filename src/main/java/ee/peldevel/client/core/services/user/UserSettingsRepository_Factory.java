/*
 * Supplies UserSettingsRepository objects for Dagger, built from a CoroutinesPreferenceFactory and
 * a Gson instance. The two providers are stored by the constructor or by create; get pulls one
 * value from each and passes them, in constructor order, to newInstance, which always builds a
 * fresh repository.
 */
package ee.peldevel.client.core.services.user;

import com.google.gson.Gson;

import dagger.internal.Factory;

import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class UserSettingsRepository_Factory implements Factory<UserSettingsRepository> {
  private final Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public UserSettingsRepository_Factory(
      Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider,
      Provider<Gson> gsonProvider) {
    this.coroutinesPreferenceFactoryProvider = coroutinesPreferenceFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserSettingsRepository get() {
    // Nothing is cached, so two get calls make two repositories that share only what the providers
    // themselves return.
    return newInstance(coroutinesPreferenceFactoryProvider.get(), gsonProvider.get());
  }

  public static UserSettingsRepository_Factory create(
      Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider,
      Provider<Gson> gsonProvider) {
    return new UserSettingsRepository_Factory(coroutinesPreferenceFactoryProvider, gsonProvider);
  }

  public static UserSettingsRepository newInstance(
      CoroutinesPreferenceFactory coroutinesPreferenceFactory, Gson gson) {
    return new UserSettingsRepository(coroutinesPreferenceFactory, gson);
  }
}
