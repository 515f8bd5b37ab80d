/*
 * Gson-mapped pickup suggestion payload: a token, location and area lists that may be null rather
 * than empty, and required settings.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

data class SuggestPickupDataResponse(
    @SerializedName("smart_pickups_token") val smartPickupToken: String,
    @SerializedName("locations") val smartPickups: List<SmartPickupNetworkModel>?,
    @SerializedName("areas") val smartAreas: List<SmartAreaNetworkModel>?,
    @SerializedName("settings") val settings: SmartPickupSettingsNetworkModel
) {
    companion object {
        /**
         * Stands in for a response with an empty token, no locations or areas, and the default
         * settings.
         */
        val EMPTY = SuggestPickupDataResponse(
            smartPickupToken = "",
            smartPickups = null,
            smartAreas = null,
            settings = SmartPickupSettingsNetworkModel.DEFAULT_SETTINGS
        )
    }
}
