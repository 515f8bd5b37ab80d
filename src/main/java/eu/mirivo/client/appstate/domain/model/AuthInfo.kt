/*
 * Holds what the app knows after authentication: the user, any active ride, micromobility or
 * carsharing order, whether the profile is incomplete, whether an agreement must be accepted, and
 * the session tokens.
 */
package eu.mirivo.client.appstate.domain.model

import eu.mirivo.client.carsharing.domain.model.order.CarsharingOrderInfo
import eu.mirivo.client.carsharing.network.model.order.CarsharingOrderDetailsResponse
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.micromobility.networkshared.data.network.model.response.MicromobilityOrderV3Response
import eu.mirivo.ridehailing.core.domain.model.Order

/**
 * accessToken and refreshToken default to null, so callers that have only authToken can leave them
 * out.
 */
data class AuthInfo(
    val user: User,
    val activeOrderInfo: ActiveOrderInfo?,
    val micromobilityOrderV3: MicromobilityOrderV3Response?,
    @Deprecated("Use carsharingOrderV2 if possible. Remove this field after migration of regular carsharing to order_id.")
    val carsharingOrder: CarsharingOrderDetailsResponse?,
    val carsharingOrderV2: CarsharingOrderInfo?,
    val isProfileIncomplete: Boolean,
    val agreementConsent: AgreementConsent,
    val authToken: String?,
    val accessToken: String? = null,
    val refreshToken: String? = null,
) {
    /**
     * Pairs the active ride order with the server URL it belongs to.
     */
    data class ActiveOrderInfo(
        val order: Order,
        val serverUrl: String,
    )

    /**
     * Either no agreement acceptance is needed, or Required carries the URL of the agreement.
     */
    sealed class AgreementConsent {
        object NotRequired : AgreementConsent()
        class Required(val agreementUrl: String) : AgreementConsent()
    }
}
