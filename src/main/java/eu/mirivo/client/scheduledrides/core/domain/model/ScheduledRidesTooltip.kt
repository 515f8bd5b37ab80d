/*
 * Stores the tooltip's last display time and display count under fixed Gson names.
 */
package eu.mirivo.client.scheduledrides.core.domain.model

import com.google.gson.annotations.SerializedName

data class ScheduledRidesTooltip(
    @SerializedName("lastDisplayedTimeStamp") val lastDisplayedTimeStamp: Long,
    @SerializedName("toolTipCount") val toolTipCount: Int,
)
