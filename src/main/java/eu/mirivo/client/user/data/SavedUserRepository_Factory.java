/*
 * Assembles SavedUserRepository from four dependencies. get resolves the preference factory,
 * dispatchers and legacy storage from their providers right away, but passes the analytics manager
 * as a Lazy, so it is resolved only when the repository first asks for it. Each get call builds a
 * new repository, and newInstance is the shared constructor path that takes values that are
 * already resolved.
 */
package eu.mirivo.client.user.data;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.core.base.util.StorageMigrationUtil;
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;
import eu.mirivo.client.user.domain.model.User;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SavedUserRepository_Factory implements Factory<SavedUserRepository> {
  private final Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Provides the StorageMigrationUtil typed on User that the repository receives as its legacy
  // storage.
  private final Provider<StorageMigrationUtil<User>> legacyStorageProvider;

  public SavedUserRepository_Factory(Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StorageMigrationUtil<User>> legacyStorageProvider) {
    this.preferenceFactoryProvider = preferenceFactoryProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.legacyStorageProvider = legacyStorageProvider;
  }

  @Override
  public SavedUserRepository get() {
    // DoubleCheck.lazy wraps the provider so the AnalyticsManager is fetched at most once per Lazy
    // and then reused. Each get call makes a new Lazy, so two repositories may each trigger their
    // own lookup.
    return newInstance(preferenceFactoryProvider.get(), dispatchersBundleProvider.get(), DoubleCheck.lazy(analyticsManagerProvider), legacyStorageProvider.get());
  }

  public static SavedUserRepository_Factory create(
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StorageMigrationUtil<User>> legacyStorageProvider) {
    return new SavedUserRepository_Factory(preferenceFactoryProvider, dispatchersBundleProvider, analyticsManagerProvider, legacyStorageProvider);
  }

  public static SavedUserRepository newInstance(CoroutinesPreferenceFactory preferenceFactory,
      DispatchersBundle dispatchersBundle, Lazy<AnalyticsManager> analyticsManagerLazy,
      StorageMigrationUtil<User> legacyStorage) {
    return new SavedUserRepository(preferenceFactory, dispatchersBundle, analyticsManagerLazy, legacyStorage);
  }
}
