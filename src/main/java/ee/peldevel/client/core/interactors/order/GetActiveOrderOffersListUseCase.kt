/*
 * Pairs each order emitted by the repository with its price-bidding offer list and order handle,
 * or emits null when the order has no list. Each order emission yields exactly one value, so
 * collectors see null again once the offers go away.
 */
package ee.peldevel.client.core.interactors.order

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.rhpricebiddingcore.domain.model.offers.PriceBiddingOfferList
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetActiveOrderOffersListUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) : FlowUseCase<GetActiveOrderOffersListUseCase.Result?> {

    data class Result(
        val priceBiddingOfferList: PriceBiddingOfferList,
        val orderHandle: OrderHandle,
    )

    override fun execute(): Flow<Result?> = orderRepository
        .orderFlow()
        .map { order ->
            val offerList = order.priceBiddingOfferList
                ?.takeUnless { it.offers.isEmpty() }
                ?: return@map null
            Result(offerList, order.orderHandle)
        }
}
