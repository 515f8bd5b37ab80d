/*
 * Serializable sealed result of card entry: entered card details, success without a card,
 * cancellation, or failure carrying its throwable; displayName is a fixed label for each case.
 */
package eu.mirivo.client.threeds.domain.model

import java.io.Serializable

sealed class CardResult(
    val displayName: String,
): Serializable {

    data class CardData(
        val cardNumber: String,
        val expiryMonth: String,
        val expiryYear: String,
        val cvc: String?,
        val isCardIoScanned: Boolean,
    ): CardResult("CardData")

    data object SuccessWithoutCard : CardResult("SuccessWithoutCard")

    data object CancelResult : CardResult("CancelResult")

    data class FailureCardResult(val throwable: Throwable) : CardResult("FailureCardResult")
}
