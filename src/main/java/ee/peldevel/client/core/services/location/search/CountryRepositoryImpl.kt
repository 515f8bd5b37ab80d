/*
 * Keeps the current country in a device-scoped string preference and mirrors it in a StateFlow for
 * reads and observers. On construction it first migrates a value from legacy storage, then seeds
 * the flow from the stored code. setCountry updates both the preference and the flow.
 */
package ee.peldevel.client.core.services.location.search

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.storage.LegacyStorageMigrationAnalyticsHolder
import eu.mirivo.client.core.base.util.StorageMigrationUtil
import eu.mirivo.client.core.data.constants.Country
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceWrapper
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.user.data.CountryRepository

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

class CountryRepositoryImpl
@Inject constructor(
    preferenceFactory: CoroutinesPreferenceFactory,
    @Named("CountryMigration") legacyStorage: StorageMigrationUtil<String>,
    legacyStorageMigrationAnalyticsHolder: LegacyStorageMigrationAnalyticsHolder,
) : CountryRepository {

    // Defaults to an empty string, which the migration check below treats as no stored country.
    private val countryCodePreference: CoroutinesPreferenceWrapper<String> = preferenceFactory.createStringPreference(
        PreferenceKey(KEY_COUNTRY_CODE, "", PreferenceKey.Scope.DEVICE)
    )

    // This block must stay above relay. Initializers run in declaration order, so the flow is
    // seeded only after the migrated code has been written.
    init {
        // Move a country code kept in legacy storage into preferences once
        if (legacyStorage.hasSavedValue() && countryCodePreference.get().isEmpty()) {
            countryCodePreference.set(legacyStorage.getSavedValue())
            legacyStorage.clear()
            legacyStorageMigrationAnalyticsHolder.event(AnalyticsEvent.CountryMigration)
        }
    }

    private val relay = MutableStateFlow(Country.findByCode(countryCodePreference.get()))

    override fun setCountry(country: Country) {
        // Skipping a country equal to the current one avoids a redundant preference write.
        if (country != getCountry()) {
            countryCodePreference.set(country.countryCode)
            relay.update { country }
        }
    }

    override fun getCountry(): Country? {
        return relay.value
    }

    override fun observe(): Flow<Country> {
        // Null states are dropped, so collectors receive nothing until a country is known.
        return relay.filterNotNull()
    }

    companion object {
        private const val KEY_COUNTRY_CODE = "country_code"
    }
}
