/*
 * Supplies LocaleStorage instances built on a CoroutinesPreferenceFactory. get() resolves that
 * factory from the provider and hands it to newInstance.
 */
package eu.mirivo.client.locale.core.data.source;

import dagger.internal.Factory;

import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;

import javax.inject.Provider;

public final class LocaleStorage_Factory implements Factory<LocaleStorage> {
  /**
   * Holds the provider rather than the preference factory, so the lookup waits until get() is
   * called.
   */
  private final Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider;

  public LocaleStorage_Factory(Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider) {
    this.preferenceFactoryProvider = preferenceFactoryProvider;
  }

  @Override
  public LocaleStorage get() {
    return newInstance(preferenceFactoryProvider.get());
  }

  public static LocaleStorage_Factory create(
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider) {
    return new LocaleStorage_Factory(preferenceFactoryProvider);
  }

  /**
   * Skips the provider and builds the storage from a preference factory the caller passes in.
   */
  public static LocaleStorage newInstance(CoroutinesPreferenceFactory preferenceFactory) {
    return new LocaleStorage(preferenceFactory);
  }
}
