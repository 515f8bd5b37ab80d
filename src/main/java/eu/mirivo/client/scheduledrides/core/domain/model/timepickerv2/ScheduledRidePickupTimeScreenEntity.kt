/*
 * Immutable value objects for a pickup time screen, with nested types for an optional calendar
 * screen, an optional time-adjust bottom sheet and an optional date edit warning. Every class here
 * implements java.io.Serializable, so the whole tree can go through Java serialization provided
 * its field values can too.
 */
package eu.mirivo.client.scheduledrides.core.domain.model.timepickerv2

import java.io.Serializable

data class ScheduledRidePickupTimeScreenEntity(
    val title: String,
    val allowedPeriod: AllowedPeriodEntity,
    val items: List<PickupTimeScreenItemEntity>,
    val footer: PickupTimeScreenFooterEntity,
    val timeZone: String,
    val calendarScreen: CalendarScreenEntity?,
    val timeAdjustBottomSheet: PickupTimeAdjustBottomSheetEntity?,
    val dateEditWarningEntity: DateEditWarningBottomSheetEntity?,
) : Serializable {
    data class CalendarScreenEntity(
        val title: String,
    ) : Serializable

    data class PickupTimeAdjustBottomSheetEntity(
        val titleHtml: String,
        val subtitleHtml: String,
        val estimatedLandingTime: String,
        val primaryActionTitle: String,
        val pickupTimeAdjuster: PickupTimeAdjusterEntity,
    ) : Serializable {
        /**
         * Holds the adjuster's integer bounds, step, default and current step as given; the class
         * computes nothing from them.
         */
        data class PickupTimeAdjusterEntity(
            val min: Int,
            val max: Int,
            val step: Int,
            val defaultValue: Int,
            val currStep: Int,
        ) : Serializable
    }

    data class DateEditWarningBottomSheetEntity(
        val title: String,
        val subtitle: String,
        val screenAnalyticsEvent: String?,
        val action: Action,
    ) : Serializable {
        data class Action(
            val title: String,
            val analyticsEvent: String,
        ) : Serializable
    }
}
