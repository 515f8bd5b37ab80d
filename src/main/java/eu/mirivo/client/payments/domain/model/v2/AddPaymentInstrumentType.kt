/*
 * A sealed, serializable set of instrument kinds, each with a raw string code. Card always uses a
 * fixed code, and Redirect always uses the shared redirect constant.
 */
package eu.mirivo.client.payments.domain.model.v2

import java.io.Serializable

sealed class AddPaymentInstrumentType private constructor(val raw: String) : Serializable {
    object Card : AddPaymentInstrumentType("card_native") {
        // Keeps the singleton instance when deserialized.
        fun readResolve(): Any = Card
    }

    data class Redirect(val initiationUrl: String) : AddPaymentInstrumentType(REDIRECT_RAW_TYPE)
    /**
     * Other is not a data class, so two instances with equal fields are still not equal.
     */
    class Other(val initiationUrl: String, raw: String) : AddPaymentInstrumentType(raw)

    companion object {
        const val REDIRECT_RAW_TYPE = "redirect"
    }
}
