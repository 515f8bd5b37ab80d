/*
 * Dagger factory that assembles DeviceInfoRepository from four dependencies: a FirebaseIdProvider,
 * install-scope RxSharedPreferences, a LegacyCoroutinesPreferenceFactory and a
 * LegacyStorageMigrationAnalyticsHolder. get() resolves every provider on each call and passes the
 * results by position to newInstance(), so each call yields a new repository. create() only stores
 * the providers, and nothing is resolved until get() runs.
 */
package eu.mirivo.client.deviceinfo.data;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.storage.LegacyStorageMigrationAnalyticsHolder;
import eu.mirivo.client.sharedprefs.LegacyCoroutinesPreferenceFactory;

import javax.inject.Provider;

public final class DeviceInfoRepository_Factory implements Factory<DeviceInfoRepository> {
  private final Provider<FirebaseIdProvider> firebaseIdProvider;

  private final Provider<RxSharedPreferences> installScopePreferencesProvider;

  private final Provider<LegacyCoroutinesPreferenceFactory> legacyPreferencesFactoryProvider;

  private final Provider<LegacyStorageMigrationAnalyticsHolder> legacyStorageMigrationAnalyticsHolderProvider;

  public DeviceInfoRepository_Factory(Provider<FirebaseIdProvider> firebaseIdProvider,
      Provider<RxSharedPreferences> installScopePreferencesProvider,
      Provider<LegacyCoroutinesPreferenceFactory> legacyPreferencesFactoryProvider,
      Provider<LegacyStorageMigrationAnalyticsHolder> legacyStorageMigrationAnalyticsHolderProvider) {
    this.firebaseIdProvider = firebaseIdProvider;
    this.installScopePreferencesProvider = installScopePreferencesProvider;
    this.legacyPreferencesFactoryProvider = legacyPreferencesFactoryProvider;
    this.legacyStorageMigrationAnalyticsHolderProvider = legacyStorageMigrationAnalyticsHolderProvider;
  }

  @Override
  public DeviceInfoRepository get() {
    // Providers are resolved in the constructor's parameter order. All four types are distinct, so
    // passing providers to the constructor or create() in the wrong order fails at compile time
    // rather than silently swapping dependencies.
    return newInstance(firebaseIdProvider.get(), installScopePreferencesProvider.get(), legacyPreferencesFactoryProvider.get(), legacyStorageMigrationAnalyticsHolderProvider.get());
  }

  public static DeviceInfoRepository_Factory create(
      Provider<FirebaseIdProvider> firebaseIdProvider,
      Provider<RxSharedPreferences> installScopePreferencesProvider,
      Provider<LegacyCoroutinesPreferenceFactory> legacyPreferencesFactoryProvider,
      Provider<LegacyStorageMigrationAnalyticsHolder> legacyStorageMigrationAnalyticsHolderProvider) {
    return new DeviceInfoRepository_Factory(firebaseIdProvider, installScopePreferencesProvider, legacyPreferencesFactoryProvider, legacyStorageMigrationAnalyticsHolderProvider);
  }

  /**
   * Single construction point shared by get() and by any caller that already holds all four
   * dependencies, so a change to the repository's constructor only needs updating here.
   */
  public static DeviceInfoRepository newInstance(FirebaseIdProvider firebaseIdProvider,
      RxSharedPreferences installScopePreferences,
      LegacyCoroutinesPreferenceFactory legacyPreferencesFactory,
      LegacyStorageMigrationAnalyticsHolder legacyStorageMigrationAnalyticsHolder) {
    return new DeviceInfoRepository(firebaseIdProvider, installScopePreferences, legacyPreferencesFactory, legacyStorageMigrationAnalyticsHolder);
  }
}
