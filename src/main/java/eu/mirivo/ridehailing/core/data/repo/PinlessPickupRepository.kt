/*
 * Sends wireless telemetry collected during pinless pickup to the backend. It keeps no state, so
 * it uses the no-op logout cleanable.
 */
package eu.mirivo.ridehailing.core.data.repo

import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.ridehailing.core.data.api.PinlessPickupApi
import eu.mirivo.ridehailing.core.data.network.model.PinlessPickupRequest
import javax.inject.Inject

class PinlessPickupRepository @Inject constructor(apiCreator: BoltApiCreator) :
    NoOpLogoutCleanable() {

    /**
     * The API client is created on the first telemetry post, not when the repository is
     * constructed.
     */
    private val pinlessPickupApi by lazy {
        apiCreator.createApiForService(PinlessPickupApi::class.java)
    }

    override val tag: String = "PinlessPickupRepository"

    suspend fun postWirelessTelemetry(request: PinlessPickupRequest) {
        pinlessPickupApi.postWirelessTelemetry(request)
    }
}
