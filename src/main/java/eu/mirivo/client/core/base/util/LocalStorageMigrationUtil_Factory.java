/*
 * Supplies LocalStorageMigrationUtil objects for any value type T by reading three providers: a
 * preferences factory, a key string and a default value. create wraps the providers once, and get
 * resolves all three on each call before handing them to newInstance. Every call therefore returns
 * a new util, and the key or default can differ between calls if the providers change.
 */
package eu.mirivo.client.core.base.util;

import dagger.internal.Factory;

import eu.mirivo.client.sharedprefs.LegacyCoroutinesPreferenceFactory;

import javax.inject.Provider;

public final class LocalStorageMigrationUtil_Factory<T> implements Factory<LocalStorageMigrationUtil<T>> {

  private final Provider<LegacyCoroutinesPreferenceFactory> preferencesFactoryProvider;

  private final Provider<String> keyProvider;

  private final Provider<T> defaultValueProvider;

  public LocalStorageMigrationUtil_Factory(Provider<LegacyCoroutinesPreferenceFactory> preferencesFactoryProvider,
      Provider<String> keyProvider, Provider<T> defaultValueProvider) {
    this.preferencesFactoryProvider = preferencesFactoryProvider;
    this.keyProvider = keyProvider;
    this.defaultValueProvider = defaultValueProvider;
  }

  @Override
  public LocalStorageMigrationUtil<T> get() {
    // The providers are resolved in constructor-argument order. When T is String, swapping the key
    // and default providers would still compile, so this order must be kept in line with
    // newInstance.
    return newInstance(preferencesFactoryProvider.get(), keyProvider.get(), defaultValueProvider.get());
  }

  public static <T> LocalStorageMigrationUtil_Factory<T> create(
      Provider<LegacyCoroutinesPreferenceFactory> preferencesFactoryProvider,
      Provider<String> keyProvider, Provider<T> defaultValueProvider) {
    return new LocalStorageMigrationUtil_Factory<>(preferencesFactoryProvider, keyProvider, defaultValueProvider);
  }

  public static <T> LocalStorageMigrationUtil<T> newInstance(
      LegacyCoroutinesPreferenceFactory preferencesFactory, String key, T defaultValue) {
    return new LocalStorageMigrationUtil<T>(preferencesFactory, key, defaultValue);
  }
}
