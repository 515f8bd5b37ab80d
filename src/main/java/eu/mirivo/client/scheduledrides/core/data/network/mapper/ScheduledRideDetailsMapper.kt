/*
 * Converts the network form of scheduled-ride details into the domain model by copying stops,
 * pickup time, time zone and offset across field for field.
 */
package eu.mirivo.client.scheduledrides.core.data.network.mapper

import eu.mirivo.client.scheduledrides.core.data.network.ScheduledRideDetailsNetworkModel
import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRideDetails
import javax.inject.Inject

internal class ScheduledRideDetailsMapper @Inject constructor() {

    /**
     * Every field passes through unchanged except the flight item id, which comes from the
     * optional pickup prerequisite and is null when that prerequisite is absent. The seconds
     * timestamp is kept without any unit conversion.
     */
    fun map(networkModel: ScheduledRideDetailsNetworkModel): ScheduledRideDetails =
        ScheduledRideDetails(
            pickupStop = networkModel.pickupStop,
            destinationStops = networkModel.destinationStops,
            pickupTimestampSeconds = networkModel.pickupTimestampSeconds,
            pickupTimezone = networkModel.pickupTimezone,
            flightId = networkModel.pickupPrerequisite?.flightItemId,
            pickupTimeOffsetMinutes = networkModel.pickupTimeOffsetMinutes,
        )
}
