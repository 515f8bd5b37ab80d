/*
 * Gson model of scheduled-ride settings: the pickup interval and step, the allowed booking window,
 * ride info text, an optional onboarding modal with its own request, an optional HTML disclaimer
 * and an optional review toggle.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.GetOnboardingScreenRequest

data class ScheduledRideInfoNetworkModel(
    @SerializedName("pickup_interval_min")
    val pickupInterval: Long,
    @SerializedName("pickup_step_min")
    val pickupStepMin: Long,
    @SerializedName("allowed_period")
    val timePeriod: TimePeriod,
    @SerializedName("ride_info")
    val rideInfo: String,
    @SerializedName("onboarding_config")
    val onBoardingConfig: OnBoardingConfig?,
    @SerializedName("disclaimer_html")
    val disclaimerHtml: String?,
    @SerializedName("is_review_scheduled_ride_enabled")
    val isReviewScheduleRideEnabled: Boolean?,
) {
    /**
     * Offsets that bound the allowed pickup time, in minutes going by the _min suffix of the keys.
     */
    class TimePeriod(
        @SerializedName("min_offset_min")
        val min: Long,
        @SerializedName("max_offset_min")
        val max: Long
    )

    /**
     * The modal to show, an optional show count and the request used to fetch the onboarding
     * screen.
     */
    class OnBoardingConfig(
        @SerializedName("modal")
        val modal: Modal,
        @SerializedName("number_of_shows")
        val displayCount: Int?,
        @SerializedName("onboarding_request")
        val onboardingRequest: GetOnboardingScreenRequest,
    ) {

        class Modal(
            @SerializedName("id")
            val id: String,
            @SerializedName("parameters")
            val parameters: Map<String, String>?,
        )

    }
}
