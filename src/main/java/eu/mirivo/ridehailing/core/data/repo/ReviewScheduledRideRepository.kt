/*
 * Fetches data for the scheduled-ride review screen. It passes the request straight to a lazily
 * created API client and returns the network model without mapping it. It inherits no-op logout
 * cleanup.
 */
package eu.mirivo.ridehailing.core.data.repo

import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.ridehailing.core.data.api.ReviewScheduledRideApi
import eu.mirivo.ridehailing.core.data.network.model.preorder.scheduledride.ReviewScheduledRideDataRequest
import eu.mirivo.ridehailing.core.data.network.model.preorder.scheduledride.ReviewScheduledRideNetworkModel
import javax.inject.Inject

class ReviewScheduledRideRepository @Inject constructor(private val boltApiCreator: BoltApiCreator) :
    NoOpLogoutCleanable() {

    private val reviewScheduledRideApi: ReviewScheduledRideApi by lazy {
        boltApiCreator.createApiForService(ReviewScheduledRideApi::class.java)
    }

    /**
     * Suspends until the API call returns, and any network exception reaches the caller uncaught.
     */
    suspend fun getReviewRideScreenData(
        request: ReviewScheduledRideDataRequest
    ): ReviewScheduledRideNetworkModel = reviewScheduledRideApi.getReviewRideScreenData(request)
}
