/*
 * Keeps the home data repository's invalidation key current and signals a banner reload when an
 * already known key changes; the stored key is the state compared on each call.
 */
package eu.mirivo.client.core.home.domain

import eu.mirivo.client.core.home.data.BannerReloadRequiredRepository
import eu.mirivo.client.core.home.data.HomeDataRepository
import eu.mirivo.ridehailing.core.domain.model.vehicles.InvalidationKeyState
import javax.inject.Inject

class HomeDataDelegate @Inject constructor(
    private val homeDataRepository: HomeDataRepository,
    private val bannerReloadRequiredRepository: BannerReloadRequiredRepository,
) {

    /**
     * Example: Unknown to A stores A without a reload, A to A does nothing, and A to B stores B
     * and requests a reload.
     */
    fun onInvalidationKeyUpdated(invalidationKey: InvalidationKeyState) {
        val oldInvalidationKey = homeDataRepository.invalidationKey
        if (oldInvalidationKey != invalidationKey) {
            homeDataRepository.invalidationKey = invalidationKey
            if (oldInvalidationKey != InvalidationKeyState.Unknown) {
                // Only a change away from an already known key requires a reload
                bannerReloadRequiredRepository.onReloadRequired()
            }
        }
    }
}
