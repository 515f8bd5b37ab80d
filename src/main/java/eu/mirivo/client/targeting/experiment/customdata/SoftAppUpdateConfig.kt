/*
 * Holds two Gson-read counters for soft update banners and treats the feature as on only when both
 * are positive.
 */
package eu.mirivo.client.targeting.experiment.customdata

import com.google.gson.annotations.SerializedName

data class SoftAppUpdateConfig(
    @SerializedName("versions_amount_between_banners") val versionsAmountBetweenBanners: Int = 0,
    @SerializedName("amount_of_actual_versions") val amountOfActualVersions: Int = 0,
) {

    val isEnabled: Boolean
        get() = versionsAmountBetweenBanners > 0 && amountOfActualVersions > 0

    companion object {
        fun createDisabled(): SoftAppUpdateConfig {
            return SoftAppUpdateConfig()
        }

        fun createDefault(): SoftAppUpdateConfig {
            // Positional arguments give versionsAmountBetweenBanners = 3 and
            // amountOfActualVersions = 10, so isEnabled is true; createDisabled keeps both at 0,
            // so it is false.
            return SoftAppUpdateConfig(3, 10)
        }
    }
}
