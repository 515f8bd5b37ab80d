/*
 * Runs once at startup to carry a legacy locale forward and then initialize the locale repository.
 * The storage and analytics dependencies are Lazy, so they are resolved only when a V2 value
 * exists.
 */
package ee.peldevel.client.core.data.storage.migration

import dagger.Lazy
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.core.base.util.StorageMigrationUtil
import eu.mirivo.client.core.data.constants.RuntimeLocale
import eu.mirivo.client.locale.core.data.LocaleRepository
import eu.mirivo.client.locale.core.data.source.LocaleStorage
import javax.inject.Inject
import javax.inject.Named

/**
 * Moves a locale saved in the legacy V2 storage into LocaleStorage, then initializes LocaleRepository
 */
class LocaleMigrator @Inject constructor(
    private val analyticsManager: Lazy<AnalyticsManager>,
    private val localeStorage: Lazy<LocaleStorage>,
    private val localeRepository: LocaleRepository,
    @Named("LocaleMigrationV2") private val legacyStorageV2: StorageMigrationUtil<RuntimeLocale>
) {

    fun migrateToRuntimeLocale() {
        // Migration runs before init, so any V2 value is already in LocaleStorage when the
        // repository initializes.
        if (legacyStorageV2.hasSavedValue()) proceedMigrationV2()
        localeRepository.init()
    }

    private fun proceedMigrationV2() {
        localeStorage.get().set(legacyStorageV2.getSavedValue())
        // Clearing after the copy makes the check above false on later runs, so the copy and the
        // event happen once per stored value. If set throws, the legacy value stays for the next
        // attempt.
        legacyStorageV2.clear()
        analyticsManager.get().event(AnalyticsEvent.LocaleMigration(AnalyticsEvent.LocaleMigration.Version.V2))
    }
}
