/*
 * Request body for updateOffer, where type selects which group of optional fields the call
 * carries: the auto-acceptance preference, a price bid id and action, or an offer id and new
 * state. Every group field defaults to null, so a caller sets only the fields of its own type.
 */
package eu.mirivo.client.rhpricebiddingcore.network.api.request

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.core.data.network.model.id.NumericId

/**
 * Only type and orderHandle are required; for example, accepting an offer sets type OFFER_STATE,
 * offerId and offerStateAction ACCEPT, and leaves the rest null.
 */
data class UpdateOfferRequest(
    @SerializedName("type")
    val type: UpdateOfferType,

    /**
     * Handle of the order the offer belongs to
     */
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,

    // FIELDS FOR AutoAcceptOffer
    /**
     * Acceptance preference applied to the offers that are created on the order
     */
    @SerializedName("is_auto_accept_offer_preferred")
    val isAutoAcceptOfferPreferred: Boolean? = null,

    // FIELDS FOR OfferPrice
    /**
     * Id of the selected price bid value
     */
    @SerializedName("price_bid_id")
    val priceBidId: NumericId? = null,

    /**
     * The type of action being performed for the price bid
     */
    @SerializedName("action")
    val action: PriceBidActionType? = null,

    // FIELDS FOR OfferState
    /**
     * Offer Id for a specified [OfferStateAction]
     */
    @SerializedName("offer_id")
    val offerId: NumericId? = null,

    /**
     * Action for that is going to be done, accept/reject offer
     */
    @SerializedName("new_state")
    val offerStateAction: OfferStateAction? = null
)
