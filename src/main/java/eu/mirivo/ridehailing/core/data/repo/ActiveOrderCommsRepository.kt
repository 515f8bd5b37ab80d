/*
 * Fetches the active order's comms from the order API and turns them into the domain model. The
 * repository builds a request from an optional pickup location and an optional payment method. It
 * sends the request through a lazily created OrderApiV2 and passes the network response to
 * ActiveOrderCommsMapper.
 */
package eu.mirivo.ridehailing.core.data.repo

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.payments.domain.model.v2.PaymentMethodV2
import eu.mirivo.ridehailing.core.data.api.OrderApiV2
import eu.mirivo.ridehailing.core.data.network.mapper.activeorder.ActiveOrderCommsMapper
import eu.mirivo.ridehailing.core.data.network.model.activeorder.ActiveOrderCommsRequest
import eu.mirivo.ridehailing.core.domain.model.activeorder.ActiveOrderComms
import javax.inject.Inject

class ActiveOrderCommsRepository @Inject constructor(
    private val activeOrderCommsMapper: ActiveOrderCommsMapper,
    boltApiCreator: BoltApiCreator,
) {

    /**
     * The API client is built on first use rather than at injection. Kotlin's default synchronized
     * lazy lets concurrent callers share one instance.
     */
    private val orderApiV2: OrderApiV2 by lazy {
        boltApiCreator.createApiForService(OrderApiV2::class.java)
    }

    /**
     * Fetches the active order comms and maps the response to the domain model.
     *
     * @param latLngModel the pickup point for the comms, nullable.
     * @param selectedPaymentMethod the selected payment method, nullable.
     * @return An active order comms domain object.
     */
    suspend fun getActiveOrderComms(
        latLngModel: LatLngModel?,
        selectedPaymentMethod: PaymentMethodV2?,
    ): ActiveOrderComms {

        // A null location yields a null pickup point, and a null payment method yields a null id;
        // both are sent as null rather than rejected.
        val activeOrderCommsRequest = ActiveOrderCommsRequest(
            latLngModel?.let { location ->
                ActiveOrderCommsRequest.PickupPointNetworkModel(
                    location.lat,
                    location.lng
                )
            },
            selectedPaymentMethod?.id,
        )

        val serviceComms = orderApiV2.getComms(
            activeOrderCommsRequest
        )

        return activeOrderCommsMapper.map(serviceComms)
    }

}
