/*
 * Builds SignupDataPreferenceController from preference storage and a Gson instance, resolving
 * both providers on every get() and constructing a new controller each time.
 */
package eu.mirivo.client.login.data;

import com.google.gson.Gson;

import dagger.internal.Factory;

import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;

import javax.inject.Provider;

public final class SignupDataPreferenceController_Factory implements Factory<SignupDataPreferenceController> {
  private final Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider;

  /**
   * Supplies the Gson object passed as the controller's second constructor argument; its
   * configuration is decided by whatever binding backs this provider.
   */
  private final Provider<Gson> gsonProvider;

  public SignupDataPreferenceController_Factory(
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider, Provider<Gson> gsonProvider) {
    this.preferenceFactoryProvider = preferenceFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SignupDataPreferenceController get() {
    return newInstance(preferenceFactoryProvider.get(), gsonProvider.get());
  }

  public static SignupDataPreferenceController_Factory create(
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider, Provider<Gson> gsonProvider) {
    return new SignupDataPreferenceController_Factory(preferenceFactoryProvider, gsonProvider);
  }

  /**
   * Preference factory first, Gson second, matching the controller's constructor; get() and direct
   * callers both route through here.
   */
  public static SignupDataPreferenceController newInstance(
      CoroutinesPreferenceFactory preferenceFactory, Gson gson) {
    return new SignupDataPreferenceController(preferenceFactory, gson);
  }
}
