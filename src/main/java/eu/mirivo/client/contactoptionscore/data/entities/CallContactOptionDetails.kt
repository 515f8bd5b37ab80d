/*
 * Serializable details of a call contact option, tied to an order, with an optional phone number.
 */
package eu.mirivo.client.contactoptionscore.data.entities

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import java.io.Serializable

data class CallContactOptionDetails(
    val orderHandle: OrderHandle,
    val callOptionType: Type,
    val phone: String? = null,
) : Serializable {

    /**
     * Each option carries its network type and recipient strings; for example, CALL_SUPPORT gives
     * phone_call_support and support.
     */
    enum class Type(val networkType: String, val networkRecipientType: String) {
        CALL_DRIVER(networkType = "phone_call", networkRecipientType = "driver"),
        CALL_SUPPORT(networkType = "phone_call_support", networkRecipientType = "support");
    }
}
