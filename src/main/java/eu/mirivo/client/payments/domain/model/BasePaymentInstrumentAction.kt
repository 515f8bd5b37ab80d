/*
 * Closed, Serializable set of instrument actions: add a card, make an id the default, or redirect
 * to an initiation URL.
 */
package eu.mirivo.client.payments.domain.model

import java.io.Serializable

sealed interface BasePaymentInstrumentAction : Serializable {

    data object AddCard : BasePaymentInstrumentAction

    data class SetDefault(val id: String) : BasePaymentInstrumentAction

    data class Redirect(val initiationUrl: String) : BasePaymentInstrumentAction
}
