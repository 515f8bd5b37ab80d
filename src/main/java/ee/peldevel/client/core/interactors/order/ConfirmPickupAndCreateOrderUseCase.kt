/*
 * Confirms a pickup and creates a ride order in three ordered steps: checking the choose-on-map
 * order data, recording the accepted pre-order price from its price lock hash, then creating the
 * order. The steps are chained with andThen, so each one is subscribed only after the previous
 * completes, and an error ends the chain before the later steps run. The same choose-on-map order
 * data is reused to build the creation request. Of the many Args fields, only a few are read here.
 */
package ee.peldevel.client.core.interactors.order

import ee.peldevel.client.core.data.models.price.PriceModel
import eu.mirivo.client.core.base.usecase.SingleUseCaseWithArgs
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.rhpricebiddingcore.domain.model.util.InitialBid
import eu.mirivo.client.scheduledrides.core.domain.model.CreationRideInfo
import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.ridehailing.core.domain.interactor.preorder.UpdatePreOrderPriceAcceptedUseCase
import eu.mirivo.ridehailing.core.domain.model.ChooseOnMapData
import eu.mirivo.ridehailing.core.domain.model.OrderExpenseReason
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupArea
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupV2
import eu.mirivo.searchaddress.core.domain.model.AnalyticsBundle
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable

class ConfirmPickupAndCreateOrderUseCase @Inject constructor(
    private val createOrderUseCase: CreateOrderUseCase,
    private val checkChooseOnMapOrderDataUseCase: CheckChooseOnMapOrderDataUseCase,
    private val updatePreOrderPriceAcceptedUseCase: UpdatePreOrderPriceAcceptedUseCase,
) : SingleUseCaseWithArgs<ConfirmPickupAndCreateOrderUseCase.Args, CreationRideInfo> {

    /**
     * The order matters: the price must be recorded as accepted before the order that relies on it
     * is created.
     */
    override fun execute(args: Args): Single<CreationRideInfo> {
        return checkChooseOnMapData(args)
            .andThen(updatePriceLockHash(args))
            .andThen(createOrder(args))
    }

    private fun updatePriceLockHash(args: Args): Completable {
        // With no choose-on-map order data there is no price lock hash, so this step completes at
        // once and the chain moves on.
        val orderData = args.orderData ?: return Completable.complete()
        return rxCompletable {
            // The hash alone is wrapped in a PriceModel and passed as the accepted price.
            updatePreOrderPriceAcceptedUseCase.execute(UpdatePreOrderPriceAcceptedUseCase.Args(priceModel = PriceModel(orderData.priceLockHash)))
        }
    }

    private fun createOrder(args: Args): Single<CreationRideInfo> {
        // This Single supplies the result of the whole chain.
        return createOrderUseCase.execute(
            CreateOrderUseCase.Args(
                expenseReason = args.expenseReason,
                driverId = args.driverId,
                orderData = args.orderData?.let {
                    // Copies the choose-on-map fields serverUrl, searchToken and searchCategoryId.
                    CreateOrderUseCase.OrderData(
                        serverUrl = it.serverUrl,
                        searchToken = it.searchToken,
                        searchCategoryId = it.searchCategoryId,
                    )
                },
                challengeResult = args.challengeResult,
                isDisclaimerAccepted = args.isDisclaimerAccepted,
                initialBid = args.initialBid
            )
        )
    }

    /**
     * orderData is passed even when null; the check use case decides what null means.
     */
    private fun checkChooseOnMapData(args: Args): Completable = rxCompletable {
        checkChooseOnMapOrderDataUseCase.execute(
            CheckChooseOnMapOrderDataUseCase.Args(args.orderData)
        )
    }

    /**
     * A plain class rather than a data class, so it has no generated equals or copy.
     */
    class Args(
        val smartPickup: SmartPickupV2? = null,
        val smartPickupArea: SmartPickupArea?,
        val location: LatLngModel.Detailed,
        val driverId: Optional<String>,
        val analyticsBundle: AnalyticsBundle? = null,
        val expenseReason: OrderExpenseReason?,
        val placeSource: String?,
        val orderData: ChooseOnMapData.OrderData?,
        val challengeResult: String?,
        val isDisclaimerAccepted: Boolean,
        val initialBid: InitialBid?
    )
}
