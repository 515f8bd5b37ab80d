/*
 * Bundles the settings for scheduling a ride: pickup interval and step, allowed time period, ride
 * text, optional onboarding, timezone and disclaimer HTML.
 */
package eu.mirivo.client.scheduledrides.core.domain.model

import eu.mirivo.client.core.data.network.model.GetOnboardingScreenRequest
import java.io.Serializable

data class ScheduledRideInfo(
    val pickupInterval: Long,
    val pickupStepMin: Long,
    val timePeriod: TimePeriod,
    val rideInfo: String,
    val onBoardingData: OnBoardingData?,
    val timeZone: String?,
    val disclaimerHtml: String?,
    val isReviewScheduledEnabled: Boolean,
) : Serializable {

    /**
     * Bounds of the selectable time range; nothing here checks that min is at most max.
     */
    data class TimePeriod(
        val min: Long,
        val max: Long
    ) : Serializable

    /**
     * Onboarding screen to show; displayCount and parameters may be null.
     */
    data class OnBoardingData(
        val id: String,
        val displayCount: Int?,
        val parameters: Map<String, String>?,
        val onboardingType: GetOnboardingScreenRequest.OnboardingType,
    ) : Serializable

}
