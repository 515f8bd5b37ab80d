/*
 * Models the two banner variants a pickup time screen can show as one serializable sealed type,
 * each with HTML text and a background color.
 */
package eu.mirivo.client.scheduledrides.core.domain.model.timepickerv2

import java.io.Serializable

/**
 * Being sealed, a when over this type can cover both variants without an else branch.
 */
sealed interface ScheduledRidePickupTimeScreenBannerEntity : Serializable {
    val titleHtml: String
    val descriptionHtml: String
    val backgroundColor: Int

    data class ScheduledRidePickupTimeScreenAddFlightInfoBanner(
        val actionTitleHtml: String,
        override val backgroundColor: Int,
        override val titleHtml: String,
        override val descriptionHtml: String,
    ) : ScheduledRidePickupTimeScreenBannerEntity

    data class ScheduledRidePickupTimeScreenSelectedFlightInfoBanner(
        val item: Item,
        override val backgroundColor: Int,
        override val titleHtml: String,
        override val descriptionHtml: String,
    ) : ScheduledRidePickupTimeScreenBannerEntity {

        /**
         * Implements Serializable itself, since serializing the enclosing banner fails on a
         * non-serializable field.
         */
        data class Item(
            val primaryTitleHtml: String,
            val secondaryTitleHtml: String,
            val flightArrivalTimeStamp: Long,
        ) : Serializable
    }
}
