/*
 * Gson-mapped holder for a refresh distance in metres.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

data class SmartPickupSettingsNetworkModel(
    @SerializedName("refresh_distance")
    var refreshDistanceInMeters: Int,
) {

    companion object {

        /**
         * Shared default instance of 10 metres; since its field is a var, changing it affects
         * every reader.
         */
        val DEFAULT_SETTINGS = SmartPickupSettingsNetworkModel(
            refreshDistanceInMeters = 10
        )
    }
}
