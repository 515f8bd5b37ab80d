/*
 * One balance amount as HTML, flagged when it is the main amount.
 */
package eu.mirivo.client.payments.domain.model.v2

import java.io.Serializable

data class BalanceItem(
    val amountHtml: String,
    val isMain: Boolean,
) : Serializable
