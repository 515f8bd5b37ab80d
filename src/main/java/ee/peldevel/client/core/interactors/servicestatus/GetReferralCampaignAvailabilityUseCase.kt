/*
 * Suspends until the service availability repository emits its first non-null snapshot, then
 * returns whether that snapshot's config allows the referral campaign. Later updates have no
 * effect on the result.
 */
package ee.peldevel.client.core.interactors.servicestatus

import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetReferralCampaignAvailabilityUseCase @Inject constructor(
    private val serviceAvailabilityInfoRepository: ServiceAvailabilityInfoRepository,
) : SuspendingUseCase<Boolean> {

    override suspend fun execute(): Boolean {
        return serviceAvailabilityInfoRepository.observeNonNullFlow()
            .first()
            .let { it.config.isReferralCampaignAvailable }
    }
}
