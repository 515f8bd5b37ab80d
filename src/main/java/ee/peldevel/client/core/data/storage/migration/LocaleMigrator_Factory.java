/*
 * Builds LocaleMigrator instances from four providers. Each get() call resolves the locale
 * repository and the StorageMigrationUtil<RuntimeLocale> immediately. The analytics manager and
 * locale storage are passed as Lazy wrappers, so their providers are asked only when first used.
 * create() gives the injection graph a factory object, and newInstance() is the one place that
 * calls the LocaleMigrator constructor, so get() and any direct caller share one argument order.
 */
package ee.peldevel.client.core.data.storage.migration;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.core.base.util.StorageMigrationUtil;
import eu.mirivo.client.core.data.constants.RuntimeLocale;
import eu.mirivo.client.locale.core.data.LocaleRepository;
import eu.mirivo.client.locale.core.data.source.LocaleStorage;

import javax.inject.Provider;

public final class LocaleMigrator_Factory implements Factory<LocaleMigrator> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LocaleStorage> localeStorageProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<StorageMigrationUtil<RuntimeLocale>> legacyStorageV2Provider;

  public LocaleMigrator_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LocaleStorage> localeStorageProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<StorageMigrationUtil<RuntimeLocale>> legacyStorageV2Provider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeStorageProvider = localeStorageProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.legacyStorageV2Provider = legacyStorageV2Provider;
  }

  @Override
  public LocaleMigrator get() {
    // DoubleCheck.lazy returns a fresh Lazy on every call, so the cached analytics manager and
    // locale storage are shared within one LocaleMigrator but not across instances; the two eager
    // get() calls run left to right while the migrator is being built.
    return newInstance(DoubleCheck.lazy(analyticsManagerProvider), DoubleCheck.lazy(localeStorageProvider), localeRepositoryProvider.get(), legacyStorageV2Provider.get());
  }

  public static LocaleMigrator_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LocaleStorage> localeStorageProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<StorageMigrationUtil<RuntimeLocale>> legacyStorageV2Provider) {
    return new LocaleMigrator_Factory(analyticsManagerProvider, localeStorageProvider, localeRepositoryProvider, legacyStorageV2Provider);
  }

  public static LocaleMigrator newInstance(Lazy<AnalyticsManager> analyticsManager,
      Lazy<LocaleStorage> localeStorage, LocaleRepository localeRepository,
      StorageMigrationUtil<RuntimeLocale> legacyStorageV2) {
    return new LocaleMigrator(analyticsManager, localeStorage, localeRepository, legacyStorageV2);
  }
}
