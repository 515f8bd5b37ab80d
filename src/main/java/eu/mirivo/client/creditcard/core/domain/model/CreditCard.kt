/*
 * Holds card details typed in or scanned; expiry counts as present only when month and year are
 * both non-empty.
 */
package eu.mirivo.client.creditcard.core.domain.model

data class CreditCard(
    val cardNumber: String,
    val expiryMonth: String,
    val expiryYear: String,
    val securityCode: String?,
    val cardType: CardType?,
    val isCardIoScanned: Boolean
) {

    fun hasExpiryDate(): Boolean =
        expiryMonth.isNotEmpty() && expiryYear.isNotEmpty()
}
