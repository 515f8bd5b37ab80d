/*
 * Gson-mapped payload for a schedule-ride action, naming what to focus on with optional pickup and
 * destination stops.
 */
package eu.mirivo.client.scheduledrides.core.domain.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.scheduledrides.core.data.network.model.request.ScheduledRideStop

/**
 * Both stops default to null, so a payload can carry only `focusOn`.
 */
data class ScheduleRideActionPayload(
    @SerializedName("focus_on") val focusOn: String,
    @SerializedName("pickup") val pickup: ScheduledRideStop? = null,
    @SerializedName("destination") val destination: ScheduledRideStop? = null,
)
