/*
 * Counts how many times each onboarding id has been shown, keeping the whole id-to-count map as
 * one JSON string in a user-scoped preference. Every read parses that string into a map, and every
 * increment parses it, changes one entry and writes the whole string back.
 */
package eu.mirivo.client.carsharing.domain.preferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.utils.logger.Loggers
import javax.inject.Inject

class OnboardingPreferenceController @Inject constructor(
    coroutinesPreferenceFactory: CoroutinesPreferenceFactory,
    private val gson: Gson,
) : NoOpLogoutCleanable() {

    override val tag: String = "OnboardingPreferenceController"

    private val logger = Loggers.Carsharing.logger

    /**
     * The stored value starts as the JSON of an empty map, so a first read parses to no entries.
     */
    private val shownOnboardingIdsPreference = coroutinesPreferenceFactory.createStringPreference(
        PreferenceKey(
            key = KEY_ONBOARDING_SHOW_COUNTS,
            defaultValue = toJsonString(hashMapOf()),
            scope = PreferenceKey.Scope.USER
        )
    )

    /**
     * An id that was never incremented, or a map that fails to parse, gives 0.
     */
    fun getOnboardingShowCount(id: String): Int = toHashMap(shownOnboardingIdsPreference.get())[id] ?: 0

    /**
     * Read-modify-write over the full map: with stored {"a":2}, incrementing "a" writes {"a":3},
     * and incrementing a new id "b" adds "b":1 beside it.
     */
    fun incrementOnboardingShowCount(id: String) {
        val showCountsMap = toHashMap(json = shownOnboardingIdsPreference.get())
        val updatedCount = (showCountsMap[id] ?: 0) + 1
        showCountsMap[id] = updatedCount
        // setAndCommit writes the full serialized map, replacing whatever was stored before.
        shownOnboardingIdsPreference.setAndCommit(toJsonString(showCountsMap))
    }

    private fun toJsonString(map: HashMap<String, Int>): String = gson.toJson(map, object : TypeToken<HashMap<String, Int>>() {}.type)

    @Suppress("UNCHECKED_CAST")
    private fun toHashMap(json: String): HashMap<String, Int> = try {
        val type = object : TypeToken<HashMap<String, Int>>() {}.type
        gson.fromJson<Any>(json, type) as HashMap<String, Int>
    } catch (e: Exception) {
        logger.throwInDebug(e, "Failed to parse onboarding show counts map from preferences")
        null
    } ?: hashMapOf()

    companion object {
        private const val KEY_ONBOARDING_SHOW_COUNTS = "carsharing_onboarding_show_counts"
    }

}
