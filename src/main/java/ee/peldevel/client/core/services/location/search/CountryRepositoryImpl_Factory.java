/*
 * Builds CountryRepositoryImpl objects for Dagger from a CoroutinesPreferenceFactory, a
 * StorageMigrationUtil parameterised on String and a LegacyStorageMigrationAnalyticsHolder. The
 * three providers are fixed at construction; get() resolves them and passes the results to
 * newInstance, which calls the repository constructor. Because Java generics are invariant, the
 * second provider must be exactly Provider<StorageMigrationUtil<String>> for this code to compile.
 */
package ee.peldevel.client.core.services.location.search;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.storage.LegacyStorageMigrationAnalyticsHolder;
import eu.mirivo.client.core.base.util.StorageMigrationUtil;
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;

import javax.inject.Provider;

public final class CountryRepositoryImpl_Factory implements Factory<CountryRepositoryImpl> {
  private final Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider;

  /**
   * Carries the String-typed migration helper; the type argument is part of Dagger's binding key,
   * so a StorageMigrationUtil with a different type argument would not satisfy it.
   */
  private final Provider<StorageMigrationUtil<String>> legacyStorageProvider;

  private final Provider<LegacyStorageMigrationAnalyticsHolder> legacyStorageMigrationAnalyticsHolderProvider;

  public CountryRepositoryImpl_Factory(
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider,
      Provider<StorageMigrationUtil<String>> legacyStorageProvider,
      Provider<LegacyStorageMigrationAnalyticsHolder> legacyStorageMigrationAnalyticsHolderProvider) {
    this.preferenceFactoryProvider = preferenceFactoryProvider;
    this.legacyStorageProvider = legacyStorageProvider;
    this.legacyStorageMigrationAnalyticsHolderProvider = legacyStorageMigrationAnalyticsHolderProvider;
  }

  @Override
  public CountryRepositoryImpl get() {
    // A new repository is constructed on each call, with all three providers resolved in
    // constructor order.
    return newInstance(preferenceFactoryProvider.get(), legacyStorageProvider.get(), legacyStorageMigrationAnalyticsHolderProvider.get());
  }

  public static CountryRepositoryImpl_Factory create(
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider,
      Provider<StorageMigrationUtil<String>> legacyStorageProvider,
      Provider<LegacyStorageMigrationAnalyticsHolder> legacyStorageMigrationAnalyticsHolderProvider) {
    return new CountryRepositoryImpl_Factory(preferenceFactoryProvider, legacyStorageProvider, legacyStorageMigrationAnalyticsHolderProvider);
  }

  public static CountryRepositoryImpl newInstance(
      CoroutinesPreferenceFactory preferenceFactory, StorageMigrationUtil<String> legacyStorage,
      LegacyStorageMigrationAnalyticsHolder legacyStorageMigrationAnalyticsHolder) {
    return new CountryRepositoryImpl(preferenceFactory, legacyStorage, legacyStorageMigrationAnalyticsHolder);
  }
}
