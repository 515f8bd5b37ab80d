/*
 * Maps each order from the repository to its bidding UI model, its order handle and whether any
 * offer exists, with the work run on the default dispatcher. Only a price-bidding presentation can
 * give a Result. Every other presentation type, or no presentation, maps to null. A bidding
 * presentation also maps to null unless all of its controls and its bid data are set.
 */
package ee.peldevel.client.core.interactors.order

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.rhpricebiddingcore.domain.model.bid.PriceBiddingUi
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.order.TypedOrderPresentation
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class GetActiveOrderPriceBiddingUiUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
    private val dispatchersBundle: DispatchersBundle,
) : FlowUseCase<GetActiveOrderPriceBiddingUiUseCase.Result?> {

    data class Result(
        val priceBiddingUi: PriceBiddingUi,
        val hasOffer: Boolean,
        val orderHandle: OrderHandle,
    )

    override fun execute(): Flow<Result?> = orderRepository
        .orderFlow()
        .map { order ->
            withContext(dispatchersBundle.default) {
                // A null offer list and an empty one both give false. This flag is computed
                // separately from whether a PriceBiddingUi can be built.
                val hasOffer = order.priceBiddingOfferList?.offers.orEmpty().isNotEmpty()

                // This when has no else branch, so it must cover every presentation type. A new
                // type will not compile until it is handled here.
                when (val presentation = order.presentation) {
                    is TypedOrderPresentation.PriceBiddingPresentation -> mapToResult(
                        orderHandle = order.orderHandle,
                        priceBiddingPresentation = presentation,
                        hasOffer = hasOffer,
                    )
                    is TypedOrderPresentation.CustomBottomSheetPresentation,
                    is TypedOrderPresentation.OrderPresentation,
                    null -> null
                }
            }
        }

    private fun mapToResult(
        orderHandle: OrderHandle,
        priceBiddingPresentation: TypedOrderPresentation.PriceBiddingPresentation,
        hasOffer: Boolean,
    ): Result? {
        // A missing part makes the whole result null, even when offers exist. For example, a
        // bidding presentation with no autoAccept and two offers still emits null.
        return priceBiddingPresentation.mapToPriceBiddingUi()
            ?.let { Result(it, hasOffer, orderHandle) }
    }

    // Returns null unless every bidding control and the bid data are present.
    private fun TypedOrderPresentation.PriceBiddingPresentation.mapToPriceBiddingUi(): PriceBiddingUi? =
        button?.let { bidButton ->
            lowerBidButton?.let { lowerBidBtn ->
                higherBidButton?.let { higherBidBtn ->
                    autoAccept?.let { autoAcceptData ->
                        bidData?.let { bidDataParsed ->
                            PriceBiddingUi(
                                title.orEmpty(),
                                subtitle?.textHtml,
                                bidButton,
                                lowerBidBtn,
                                higherBidBtn,
                                autoAcceptData,
                                bidDataParsed,
                            )
                        }
                    }
                }
            }
        }
}
