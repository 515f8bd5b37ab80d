/*
 * Groups a scheduled ride's stops and pickup time with its timezone, plus optional flight details.
 */
package eu.mirivo.client.scheduledrides.core.domain.model

import eu.mirivo.client.scheduledrides.core.data.network.model.request.ScheduledRideStop
import java.io.Serializable

/**
 * The pickup timestamp is in seconds; flightId and the offset may be null.
 */
data class ScheduledRideDetails(
    val pickupStop: ScheduledRideStop,
    val destinationStops: List<ScheduledRideStop>,
    val pickupTimestampSeconds: Long,
    val pickupTimezone: String,
    val flightId: String?,
    val pickupTimeOffsetMinutes: Int?,
) : Serializable
