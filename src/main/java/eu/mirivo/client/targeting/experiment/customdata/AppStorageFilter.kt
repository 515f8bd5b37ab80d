/*
 * Gson-mapped rules for cleaning app storage. By default nothing is removed from cache, the age
 * limit is 30 days, and names such as shared_prefs and logs are excluded.
 */
package eu.mirivo.client.targeting.experiment.customdata

import com.google.gson.annotations.SerializedName

data class AppStorageFilter(
    @SerializedName("remove_cache")
    val removeCache: Boolean = false,

    @SerializedName("remove_outdated_days")
    val removeOutdatedDays: Int = VALID_CACHE_AGE_IN_DAYS,

    @SerializedName("excluded_names")
    val excludedNames: List<String> = listOf("lib", "shared_prefs", "com.google", "report_logs", ".log"),
) {
    companion object {
        private const val VALID_CACHE_AGE_IN_DAYS = 30
    }
}
