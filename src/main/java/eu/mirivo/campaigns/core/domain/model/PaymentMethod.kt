/*
 * Identifies a payment method by type and id, with cash recognised by its type alone.
 */
package eu.mirivo.campaigns.core.domain.model

import java.io.Serializable

/**
 * Cash payment_method type is "default".
 * It's identified by the type.
 */
data class PaymentMethod(
    val type: String,
    val id: String
) : Serializable {

    /**
     * Cash payment is identified by type only.
     */
    fun isCashPayment(): Boolean {
        return type == CASH_PAYMENT_TYPE
    }

    fun getNewId(): String {
        // Joins type and id with a slash, e.g. type card and id 42 give card/42.
        return "$type/$id"
    }

    private companion object {
        @Deprecated("Campaigns should depend on the new clean credit cards architecture")
        const val CASH_PAYMENT_TYPE = "default"
    }
}
