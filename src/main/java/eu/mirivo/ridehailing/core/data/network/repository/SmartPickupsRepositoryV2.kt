/*
 * Sends recorded pickup and drop-off locations to the smart pickups service, with each request
 * subscribed on the IO scheduler so callers may subscribe from any thread.
 */
package eu.mirivo.ridehailing.core.data.network.repository

import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.ridehailing.core.data.network.api.SmartPickupsApiV2
import eu.mirivo.ridehailing.core.data.network.model.RecordLocationRequest
import javax.inject.Inject

class SmartPickupsRepositoryV2 @Inject constructor(
    private val boltApiCreator: BoltApiCreator,
    private val rxSchedulers: RxSchedulers
) {

    /**
     * Built once, on first access, so constructing the repository does no API setup.
     */
    private val api: SmartPickupsApiV2 by lazy { boltApiCreator.createApiForService(SmartPickupsApiV2::class.java) }

    fun recordPickupLocation(request: RecordLocationRequest) =
        api.recordPickupLocation(request)
            .subscribeOn(rxSchedulers.io)

    fun recordDropOffLocation(request: RecordLocationRequest) =
        api.recordDropOffLocation(request)
            .subscribeOn(rxSchedulers.io)

}
