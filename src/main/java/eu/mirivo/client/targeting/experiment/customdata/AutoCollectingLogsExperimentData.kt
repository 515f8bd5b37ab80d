/*
 * Experiment payload that turns ride-log collection on or off and carries the auth header for it.
 */
package eu.mirivo.client.targeting.experiment.customdata

import com.google.gson.annotations.SerializedName

data class AutoCollectingLogsExperimentData(
    @SerializedName("create_ride_logs_enabled")
    val createRideLogsEnabled: Boolean,
    @SerializedName("auth_header")
    val authHeader: String
) {
    /**
     * Prints only the flag, so the auth header never shows up in the string output.
     */
    override fun toString(): String = createRideLogsEnabled.toString()

    companion object {
        fun createEnabled(authHeader: String): AutoCollectingLogsExperimentData = AutoCollectingLogsExperimentData(true, authHeader)

        // When disabled, the header is an empty string.
        fun createDisabled(): AutoCollectingLogsExperimentData = AutoCollectingLogsExperimentData(false, "")
    }
}
