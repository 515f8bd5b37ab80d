/*
 * Carries a Gson-read on/off flag and an auth header string for a report button; createDisabled
 * builds the off state, and toString exposes just the flag.
 */
package eu.mirivo.client.targeting.experiment.customdata

import com.google.gson.annotations.SerializedName

data class ReportButtonExperimentData(
    @SerializedName("enabled")
    val isReportEnabled: Boolean,
    @SerializedName("auth_header")
    val authHeader: String
) {
    // Prints only the flag, never the auth header
    override fun toString(): String = isReportEnabled.toString()

    companion object {
        fun createDisabled(): ReportButtonExperimentData = ReportButtonExperimentData(isReportEnabled = false, authHeader = "")
    }
}
