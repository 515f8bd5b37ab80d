/*
 * Supplies a device UUID that is kept in installation-scoped preferences. On first access to the
 * preference, a value held in legacy storage is trimmed, copied into the new storage and deleted
 * from the old. Otherwise, a stored value with surrounding whitespace is rewritten trimmed. Each
 * migration reports an analytics event. getDeviceUUID reads the stored value and, if it is blank,
 * creates one from the Firebase installation id or a random UUID and saves it.
 */
package eu.mirivo.client.deviceinfo.data

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.storage.LegacyStorageMigrationAnalyticsHolder
import eu.mirivo.client.core.di.qualifiers.InstallationScope
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.sharedprefs.LegacyCoroutinesPreferenceFactory
import eu.mirivo.client.tools.extensions.isBlank
import eu.mirivo.client.tools.utils.optional.Optional
import java.util.UUID
import javax.inject.Inject

internal class DeviceInfoRepository @Inject constructor(
    private val firebaseIdProvider: FirebaseIdProvider,
    @InstallationScope private val installScopePreferences: RxSharedPreferences,
    private val legacyPreferencesFactory: LegacyCoroutinesPreferenceFactory,
    private val legacyStorageMigrationAnalyticsHolder: LegacyStorageMigrationAnalyticsHolder
) : NoOpLogoutCleanable() {

    companion object {
        const val PLATFORM: String = "android"

        const val DEVICE_UUID_PREF_NAME = "device_uuid"
    }

    /**
     * Lazy runs the migration once per instance, on the first read or write of the device UUID.
     */
    private val preferences: Preference<String> by lazy {
        val newPreference = installScopePreferences.getString(DEVICE_UUID_PREF_NAME)

        val legacyPreference = legacyPreferencesFactory.createStringPreference(DEVICE_UUID_PREF_NAME, "")

        // A legacy value wins even when the new preference already holds one, e.g. legacy " abc "
        // replaces any current value with "abc".
        if (legacyPreference.isSet()) {
            newPreference.set(legacyPreference.get().trim())
            legacyPreference.delete()
            legacyStorageMigrationAnalyticsHolder.event(AnalyticsEvent.DeviceUUIDMigration)
        } else {
            newPreference.get().let { value ->
                val normalizedValue = value.trim()
                // For example, a stored "abc\n" is written back as "abc" and reported; an already
                // trimmed value causes no write and no event.
                if (value != normalizedValue) {
                    newPreference.set(normalizedValue)
                    legacyStorageMigrationAnalyticsHolder.event(AnalyticsEvent.DeviceUUIDMigration)
                }
            }
        }

        return@lazy newPreference
    }

    fun getDeviceUUID(): String {
        var deviceUUID = storedDeviceUUID().orNull() ?: ""
        if (deviceUUID.isBlank()) {
            // Saving the new id makes later calls return the same value instead of generating
            // another.
            deviceUUID = firebaseIdProvider.getId() ?: UUID.randomUUID().toString()
            preferences.set(deviceUUID)
        }
        return deviceUUID
    }

    private fun storedDeviceUUID(): Optional<String> {
        val value = preferences.get()
        // A whitespace-only value counts as absent; a non-blank value is returned as stored.
        return if (value.trim().isEmpty()) Optional.absent() else Optional.of(value)
    }

}
