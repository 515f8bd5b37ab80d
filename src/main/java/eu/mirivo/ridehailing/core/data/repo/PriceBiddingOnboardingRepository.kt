/*
 * Tells the server that the price bidding onboarding modal was shown, using an API client that
 * BoltApiCreator builds lazily on first call.
 */
package eu.mirivo.ridehailing.core.data.repo

import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.ridehailing.core.data.api.PriceBiddingOnboardingApi
import javax.inject.Inject

class PriceBiddingOnboardingRepository @Inject constructor(
    apiCreator: BoltApiCreator,
) {

    /**
     * Built lazily, so constructing the repository does no API setup.
     */
    private val priceBiddingOnboardingApi: PriceBiddingOnboardingApi by lazy {
        apiCreator.createApiForService(PriceBiddingOnboardingApi::class.java)
    }

    suspend fun setPriceBiddingOnboardingModalShown() {
        priceBiddingOnboardingApi.setPriceBiddingOnboardingModalShown()
    }
}
