/*
 * Builds the domain Balance from a balance response, copying the content's title, balance items,
 * optional top-up link, other links and payment methods field by field. The top-up and the links
 * list both go through mapBalanceLink, so they end up as the same BalanceLink shape.
 */
package eu.mirivo.client.payments.mapper

import eu.mirivo.client.payments.data.network.model.response.BalanceDataResponse
import eu.mirivo.client.payments.data.network.model.response.BalanceLinkResponse
import eu.mirivo.client.payments.domain.model.v2.Balance
import eu.mirivo.client.payments.domain.model.v2.BalanceItem
import eu.mirivo.client.payments.domain.model.v2.BalanceLink
import eu.mirivo.client.payments.domain.model.v2.BalancePaymentMethod
import javax.inject.Inject

class BalanceMapper @Inject constructor() {

    fun map(balance: BalanceDataResponse) = Balance(
        title = balance.content.title,
        balanceItems = balance.content.balanceItems.map {
            BalanceItem(
                amountHtml = it.amountHtml,
                isMain = it.isMain,
            )
        },
        topUpLink = balance.content.topUp?.let { mapBalanceLink(it) },
        links = balance.links.map { mapBalanceLink(it) },
        paymentMethods = balance.paymentMethods.map {
            BalancePaymentMethod(
                descriptionHtml = it.descriptionHtml,
                enabled = it.enabled,
                id = it.id,
                type = it.type,
            )
        },
    )

    private fun mapBalanceLink(from: BalanceLinkResponse) = BalanceLink(
        titleHtml = from.titleHtml,
        url = from.url,
        analyticsEvent = from.analyticsEvent,
        iconUrl = from.iconUrl,
    )
}
