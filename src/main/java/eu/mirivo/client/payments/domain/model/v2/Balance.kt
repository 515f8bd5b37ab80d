/*
 * Serializable balance data with a title, amount items, an optional top-up link, other links and
 * payment methods.
 */
package eu.mirivo.client.payments.domain.model.v2

import java.io.Serializable

data class Balance(
    val title: String,
    val balanceItems: List<BalanceItem>,
    val topUpLink: BalanceLink?,
    val links: List<BalanceLink>,
    val paymentMethods: List<BalancePaymentMethod>
) : Serializable
