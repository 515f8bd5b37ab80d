/*
 * Supplies AuthPreferenceController objects for injection. get() asks the stored provider for a
 * CoroutinesPreferenceFactory and passes it to newInstance, which constructs a new controller, so
 * every get() call yields a separate controller.
 */
package eu.mirivo.client.login.data;

import dagger.internal.Factory;

import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;

import javax.inject.Provider;

public final class AuthPreferenceController_Factory implements Factory<AuthPreferenceController> {
  private final Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider;

  public AuthPreferenceController_Factory(
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider) {
    this.preferenceFactoryProvider = preferenceFactoryProvider;
  }

  @Override
  public AuthPreferenceController get() {
    // The provider is read on each call rather than once at construction, so a null provider fails
    // only here.
    return newInstance(preferenceFactoryProvider.get());
  }

  public static AuthPreferenceController_Factory create(
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider) {
    return new AuthPreferenceController_Factory(preferenceFactoryProvider);
  }

  public static AuthPreferenceController newInstance(
      CoroutinesPreferenceFactory preferenceFactory) {
    return new AuthPreferenceController(preferenceFactory);
  }
}
