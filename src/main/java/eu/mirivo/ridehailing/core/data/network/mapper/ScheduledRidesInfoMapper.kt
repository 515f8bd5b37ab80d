/*
 * Converts scheduled-ride network settings into ScheduledRideInfo. The time zone is supplied by
 * the caller rather than read from the response.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRideInfo
import eu.mirivo.ridehailing.core.data.network.model.ScheduledRideInfoNetworkModel
import javax.inject.Inject

class ScheduledRidesInfoMapper @Inject constructor() {

    /**
     * Pickup interval, step and time period are copied directly. Optional onboarding data is
     * nested, and a missing review flag is treated as false.
     */
    fun map(from: ScheduledRideInfoNetworkModel, timeZone: String?): ScheduledRideInfo {
        return ScheduledRideInfo(
            pickupInterval = from.pickupInterval,
            pickupStepMin = from.pickupStepMin,
            timePeriod = ScheduledRideInfo.TimePeriod(
                min = from.timePeriod.min,
                max = from.timePeriod.max
            ),
            onBoardingData = from.onBoardingConfig?.let {
                // Built only when onboarding config exists. parameters come from the modal, and the onboarding type from onboardingRequest.
                ScheduledRideInfo.OnBoardingData(
                    id = it.modal.id,
                    displayCount = it.displayCount,
                    parameters = it.modal.parameters,
                    onboardingType = it.onboardingRequest.type
                )
            },
            rideInfo = from.rideInfo,
            disclaimerHtml = from.disclaimerHtml,
            isReviewScheduledEnabled = from.isReviewScheduleRideEnabled ?: false,
            timeZone = timeZone
        )
    }
}
