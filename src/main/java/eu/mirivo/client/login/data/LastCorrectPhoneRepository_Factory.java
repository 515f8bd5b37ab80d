/*
 * Produces LastCorrectPhoneRepository objects backed by a CoroutinesPreferenceFactory, resolving
 * the provider on each get() and constructing a new repository every time.
 */
package eu.mirivo.client.login.data;

import dagger.internal.Factory;

import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;

import javax.inject.Provider;

public final class LastCorrectPhoneRepository_Factory implements Factory<LastCorrectPhoneRepository> {
  private final Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider;

  public LastCorrectPhoneRepository_Factory(
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider) {
    this.preferenceFactoryProvider = preferenceFactoryProvider;
  }

  @Override
  public LastCorrectPhoneRepository get() {
    return newInstance(preferenceFactoryProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free factories that share one
   * instance. The provider is stored unchecked, so a null shows up only when get() runs.
   */
  public static LastCorrectPhoneRepository_Factory create(
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider) {
    return new LastCorrectPhoneRepository_Factory(preferenceFactoryProvider);
  }

  public static LastCorrectPhoneRepository newInstance(
      CoroutinesPreferenceFactory preferenceFactory) {
    return new LastCorrectPhoneRepository(preferenceFactory);
  }
}
