/*
 * A serializable add-instrument choice, made of its type, display name, icon URL and display
 * depth.
 */
package eu.mirivo.client.payments.domain.model.v2

import java.io.Serializable

data class AddPaymentInstrumentOption(
    val type: AddPaymentInstrumentType,
    val name: String,
    val iconUrl: String,
    val displayDepth: AddPaymentInstrumentDisplayDepth
) : Serializable
