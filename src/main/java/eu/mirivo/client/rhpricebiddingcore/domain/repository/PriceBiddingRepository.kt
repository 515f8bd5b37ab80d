/*
 * Sends price-bidding changes for one order to the server. Each public method builds one
 * UpdateOfferRequest and sends it through the same updateOffer call. The request's offerType
 * decides which optional fields are filled in. The API client is the only state. The methods have
 * no required call order. Errors thrown by updateOffer are not caught here, so they reach the
 * caller.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.repository

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.core.data.network.model.id.NumericId
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.rhpricebiddingcore.domain.model.bid.action.PriceBidAction
import eu.mirivo.client.rhpricebiddingcore.network.api.PriceBiddingApi
import eu.mirivo.client.rhpricebiddingcore.network.api.request.OfferStateAction
import eu.mirivo.client.rhpricebiddingcore.network.api.request.PriceBidActionType
import eu.mirivo.client.rhpricebiddingcore.network.api.request.UpdateOfferRequest
import eu.mirivo.client.rhpricebiddingcore.network.api.request.UpdateOfferType
import javax.inject.Inject

class PriceBiddingRepository @Inject constructor(
    apiCreator: BoltApiCreator,
) : NoOpLogoutCleanable() {

    /**
     * Built on first use by any method, so creating the repository does no API setup. Kotlin's
     * default lazy is synchronized, so concurrent first calls still create one instance.
     */
    private val priceBiddingApi: PriceBiddingApi by lazy { apiCreator.createApiForService(PriceBiddingApi::class.java) }

    /**
     * Sends an OFFER_PRICE update. The string priceBidId is wrapped as a NUMERIC NumericId, and
     * the bid action is translated to its wire value. For example, SubmitHigher is sent as
     * SUBMIT_HIGHER_BID.
     */
    suspend fun updateOfferPrice(
        priceBidId: String,
        action: PriceBidAction,
        orderHandle: OrderHandle,
    ) {
        priceBiddingApi.updateOffer(
            UpdateOfferRequest(
                type = UpdateOfferType.OFFER_PRICE,
                orderHandle = orderHandle,
                priceBidId = NumericId(
                    value = priceBidId,
                    type = NumericId.Type.NUMERIC,
                ),
                action = action.mapToPriceBidActionType(),
            ),
        )
    }

    /**
     * The when has no else branch, so a new PriceBidAction value will not compile until it is
     * mapped here.
     */
    private fun PriceBidAction.mapToPriceBidActionType(): PriceBidActionType {
        return when (this) {
            PriceBidAction.Confirm -> PriceBidActionType.CONFIRM_BID
            PriceBidAction.SubmitHigher -> PriceBidActionType.SUBMIT_HIGHER_BID
            PriceBidAction.SubmitLower -> PriceBidActionType.SUBMIT_LOWER_BID
        }
    }

    /**
     * Sends only the auto-acceptance flag under OFFER_AUTO_ACCEPTANCE. No bid or offer id goes
     * with it.
     */
    suspend fun updateAutoAcceptOfferPreferred(
        isAutoAcceptEnabled: Boolean,
        orderHandle: OrderHandle,
    ) {
        priceBiddingApi.updateOffer(
            UpdateOfferRequest(
                type = UpdateOfferType.OFFER_AUTO_ACCEPTANCE,
                orderHandle = orderHandle,
                isAutoAcceptOfferPreferred = isAutoAcceptEnabled,
            ),
        )
    }

    /**
     * Accepts an offer through an OFFER_STATE update. It uses offerId, not a price bid id, also
     * wrapped as a NUMERIC NumericId.
     */
    suspend fun acceptOffer(
        offerId: String,
        orderHandle: OrderHandle,
    ) {
        priceBiddingApi.updateOffer(
            UpdateOfferRequest(
                type = UpdateOfferType.OFFER_STATE,
                orderHandle = orderHandle,
                offerId = NumericId(
                    value = offerId,
                    type = NumericId.Type.NUMERIC,
                ),
                offerStateAction = OfferStateAction.ACCEPT,
            ),
        )
    }

    /**
     * Matches acceptOffer field for field, except that offerStateAction is REJECT.
     */
    suspend fun rejectOffer(
        offerId: String,
        orderHandle: OrderHandle,
    ) {
        priceBiddingApi.updateOffer(
            UpdateOfferRequest(
                type = UpdateOfferType.OFFER_STATE,
                orderHandle = orderHandle,
                offerId = NumericId(
                    value = offerId,
                    type = NumericId.Type.NUMERIC,
                ),
                offerStateAction = OfferStateAction.REJECT,
            ),
        )
    }
}
