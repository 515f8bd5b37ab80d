package eu.mirivo.client.crossdomaincore.network.action

import com.google.gson.annotations.SerializedName
import eu.mirivo.ridehailing.core.data.network.model.ScheduledRideInfoNetworkModel

/**
 * Represents a network model for scheduling a ride action.
 *
 * @property scheduledRideInfoNetworkModel Information about the scheduled ride.
 */
data class HomeOpenScheduleRideActionNetworkModel(
    @SerializedName("scheduled_rides_info") val scheduledRideInfoNetworkModel: ScheduledRideInfoNetworkModel,
) : HomeActionNetworkModel("ridehailing.home.open_rh_scheduled_rides")
