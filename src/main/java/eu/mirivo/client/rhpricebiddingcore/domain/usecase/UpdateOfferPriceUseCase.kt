/*
 * Changes the price of a bid by forwarding the bid id, the requested PriceBidAction and the order
 * handle to PriceBiddingRepository.updateOfferPrice.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.usecase

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.rhpricebiddingcore.domain.model.bid.action.PriceBidAction
import eu.mirivo.client.rhpricebiddingcore.domain.repository.PriceBiddingRepository
import javax.inject.Inject

class UpdateOfferPriceUseCase @Inject constructor(
    private val priceBiddingRepository: PriceBiddingRepository
) : SuspendingUseCaseWithArgs<UpdateOfferPriceUseCase.Args, Unit> {

    /**
     * The action is forwarded without being read, and errors from the repository are not caught.
     */
    override suspend fun execute(args: Args) {
        priceBiddingRepository.updateOfferPrice(
            priceBidId = args.priceBidId,
            action = args.action,
            orderHandle = args.orderHandle
        )
    }

    /**
     * Keyed by a price bid id, not the offer id that accept and reject use.
     */
    data class Args(
        val priceBidId: String,
        val action: PriceBidAction,
        val orderHandle: OrderHandle
    )
}
