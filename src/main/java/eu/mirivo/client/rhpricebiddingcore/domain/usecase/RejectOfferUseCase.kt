/*
 * Rejects a price-bidding offer the same way accepting works: the offer id and order handle in
 * Args go unchanged to PriceBiddingRepository.rejectOffer.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.usecase

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.rhpricebiddingcore.domain.repository.PriceBiddingRepository
import javax.inject.Inject

class RejectOfferUseCase @Inject constructor(
    private val priceBiddingRepository: PriceBiddingRepository,
) : SuspendingUseCaseWithArgs<RejectOfferUseCase.Args, Unit> {

    /**
     * No result is produced and no exception is caught, so a failed rejection surfaces to the
     * caller.
     */
    override suspend fun execute(args: Args) {
        priceBiddingRepository.rejectOffer(
            offerId = args.offerId,
            orderHandle = args.orderHandle
        )
    }

    data class Args(
        val offerId: String,
        val orderHandle: OrderHandle
    )
}
