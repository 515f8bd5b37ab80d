/*
 * Reads the vertical banners flag from the service availability info held in the repository, in
 * one synchronous call.
 */
package eu.mirivo.client.appstate.domain.interactor

import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository
import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import javax.inject.Inject

internal class GetIsVerticalBannersEnabledUseCase @Inject constructor(
    private val serviceAvailabilityInfoRepository: ServiceAvailabilityInfoRepository
) : SynchronousUseCase<Boolean> {

    override fun execute(): Boolean {
        // Returns false when any link in this chain is null.
        return serviceAvailabilityInfoRepository.getServiceAvailabilityInfo()
            ?.featureFlags
            ?.isVerticalBannersEnabled
            ?: false
    }
}
