/*
 * Thin repository that sends a scheduled-ride edit request to the rides service and hands back the
 * server's response unchanged. It adds no caching or mapping, and it inherits logout handling that
 * does nothing.
 */
package eu.mirivo.client.scheduledrides.core.data.network

import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.scheduledrides.core.data.network.model.request.EditScheduledRideRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.response.editsr.EditScheduledRideResponse
import javax.inject.Inject

class EditScheduledRideRepository @Inject constructor(
    private val boltApiCreator: BoltApiCreator
) : NoOpLogoutCleanable() {

    /**
     * Lazy, so the Retrofit proxy is built by BoltApiCreator on the first edit call, not when the
     * repository is injected.
     */
    private val editScheduledRideApi: EditScheduledRidesApi by lazy {
        boltApiCreator.createApiForService(EditScheduledRidesApi::class.java)
    }

    /**
     * Any network or HTTP failure surfaces as an exception thrown from this suspend call.
     */
    suspend fun editScheduledRide(request: EditScheduledRideRequest): EditScheduledRideResponse {
        return editScheduledRideApi.editScheduledRide(request)
    }
}
