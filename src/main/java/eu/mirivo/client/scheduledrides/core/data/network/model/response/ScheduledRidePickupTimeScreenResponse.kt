/*
 * Response model for the pickup time screen, mapped from JSON by Gson through the key names in the
 * annotations. It carries the title, pickup timezone, allowed period, items and footer, plus three
 * optional parts: the calendar screen, the time-adjust sheet and the date-edit warning sheet. Gson
 * sets fields by reflection, so Kotlin non-null types are not checked while parsing.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class ScheduledRidePickupTimeScreenResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("pickup_timezone")
    val timeZone: String,
    @SerializedName("allowed_period")
    val allowedPeriod: AllowedPeriodNetworkModel,
    @SerializedName("items")
    val items: List<PickupTimeScreenItemResponse>,
    @SerializedName("footer")
    val footer: PickupTimeScreenFooterResponse,
    @SerializedName("calendar_screen")
    val calendarScreen: CalenderScreenNetworkModel?,
    @SerializedName("time_adjust_bottom_sheet")
    val timeAdjustBottomSheet: PickupTimeAdjustBottomSheet?,
    @SerializedName("pickup_date_editing_warning_bottom_sheet")
    val dateEditWarningBottomSheet: DateEditWarningBottomSheet?,
) {

    /**
     * Holds only the calendar title. The whole object is nullable on the parent.
     */
    data class CalenderScreenNetworkModel(
        @SerializedName("title")
        val title: String,
    )

    /**
     * Both texts come from keys ending in "_html", so they may contain markup even though the
     * property names are plain.
     */
    data class DateEditWarningBottomSheet(
        @SerializedName("title_html")
        val title: String,
        @SerializedName("subtitle_html")
        val subtitle: String,
        @SerializedName("screen_analytics_event")
        val screenAnalyticsEvent: String,
        @SerializedName("primary_action")
        val action: Action,
    ) {
        data class Action(
            @SerializedName("title")
            val title: String,
            @SerializedName("analytics_event")
            val analyticsEvent: String,
        )
    }

    /**
     * The adjuster is read from the "time_minutes" key, so its values are minutes.
     */
    data class PickupTimeAdjustBottomSheet(
        @SerializedName("title_html")
        val titleHtml: String,
        @SerializedName("subtitle_html")
        val subtitleHtml: String,
        @SerializedName("time_landing_estimated")
        val estimatedLandingTime: String,
        @SerializedName("primary_action_title")
        val primaryActionTitle: String,
        @SerializedName("time_minutes")
        val pickupTimeAdjuster: PickupTimeAdjuster,
    ) {

        /**
         * Values are kept exactly as sent. No order among min, defaultValue and max, and no sign
         * for step, is enforced here.
         */
        data class PickupTimeAdjuster(
            @SerializedName("min")
            val min: Int,
            @SerializedName("max")
            val max: Int,
            @SerializedName("step")
            val step: Int,
            @SerializedName("default_value")
            val defaultValue: Int,
        )
    }
}
