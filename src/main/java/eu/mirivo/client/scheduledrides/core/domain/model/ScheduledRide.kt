/*
 * Models scheduled-ride state as a closed set of cases, each fixing whether the flow is active,
 * whether an order may be scheduled and which pickup time applies. Only `UserSelected` carries
 * times. The shared getters format those times as minute-precision strings in the timestamp's own
 * zone, and return null when a time is absent.
 */
package eu.mirivo.client.scheduledrides.core.domain.model

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

sealed interface ScheduledRide : Serializable {

    // The scheduled ride selection flow is in progress
    val isScheduledRideFlowInProgress: Boolean

    // Null if not suitable
    val pickupTimeStamp: Calendar?

    val isSuitableForScheduledOrder: Boolean

    // User selected scheduled ride
    data class UserSelected(
        private val pickupInfo: Calendar,
        val dropOffTimeStamp: Calendar? = null,
        val flightItemId: String? = null,
    ) : ScheduledRide {

        // Returns a copy so callers can't mutate the stored pickup time
        override val pickupTimeStamp: Calendar
            get() = Calendar.getInstance().apply {
                // Copying the zone as well as the instant keeps the copy's fields, and later
                // formatting, in the pickup's own zone rather than the device default.
                timeZone = pickupInfo.timeZone
                time = pickupInfo.time
            }

        override val isSuitableForScheduledOrder: Boolean = true

        override val isScheduledRideFlowInProgress: Boolean = true
    }

    data class EditAfterCreation(
        val scheduledRideDetails: ScheduledRideDetails,
    ) : ScheduledRide {

        /**
         * These properties sit outside the constructor, so `equals`, `hashCode` and `copy`
         * consider only `scheduledRideDetails`. They start as null or false, so formatting returns
         * null for this case.
         */
        override var pickupTimeStamp: Calendar? = null
            private set

        override var isSuitableForScheduledOrder: Boolean = false
            private set

        override var isScheduledRideFlowInProgress: Boolean = false
            private set
    }

    // Scheduled ride flow requires data
    data object RequiresData : ScheduledRide {

        override val pickupTimeStamp: Calendar? = null

        override val isSuitableForScheduledOrder: Boolean = false

        /**
         * The flow stays active while data is still missing, even though no order can be scheduled
         * yet.
         */
        override val isScheduledRideFlowInProgress: Boolean = true
    }

    data object NotSelected : ScheduledRide {

        override val pickupTimeStamp: Calendar? = null

        override val isSuitableForScheduledOrder: Boolean = false

        override val isScheduledRideFlowInProgress: Boolean = false
    }

    val formattedPickupTime: String?
        get() {
            val pickupTimeStamp = pickupTimeStamp ?: return null
            // A new formatter is built on each call, so no `SimpleDateFormat` instance is shared.
            // The English locale fixes the digits, and the 24-hour pattern renders a 9:05 pm
            // pickup's time part as 21:05.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).apply {
                timeZone = pickupTimeStamp.timeZone
            }

            return dateFormat.format(pickupTimeStamp.timeInMillis)
        }

    val formattedDropOffTime: String?
        get() {
            // Only `UserSelected` holds a drop-off time; every other case yields null.
            val dropOffTimestamp = (this as? UserSelected)?.dropOffTimeStamp ?: return null
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).apply {
                timeZone = dropOffTimestamp.timeZone
            }

            return dateFormat.format(dropOffTimestamp.timeInMillis)
        }
}
