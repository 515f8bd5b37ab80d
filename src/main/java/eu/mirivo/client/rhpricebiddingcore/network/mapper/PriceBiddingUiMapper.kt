/*
 * Converts the bidding screen response into the domain PriceBiddingUi; the buttons, the
 * auto-accept toggle and the bid data are each handled by their own method, and each bid also maps
 * its lower and higher sub-bids. mapAutoAccept, mapButton and mapBidData are public, so they can
 * also be applied alone to those parts of a response.
 */
package eu.mirivo.client.rhpricebiddingcore.network.mapper

import eu.mirivo.client.rhpricebiddingcore.domain.model.bid.PriceBiddingUi
import eu.mirivo.client.rhpricebiddingcore.domain.model.bid.autoaccept.AutoAccept
import eu.mirivo.client.rhpricebiddingcore.domain.model.bid.biddata.Bid
import eu.mirivo.client.rhpricebiddingcore.domain.model.bid.biddata.BidData
import eu.mirivo.client.rhpricebiddingcore.domain.model.bid.biddata.SubPriceBid
import eu.mirivo.client.rhpricebiddingcore.domain.model.bid.button.Action
import eu.mirivo.client.rhpricebiddingcore.domain.model.bid.button.Button
import eu.mirivo.client.rhpricebiddingcore.domain.model.bid.button.ButtonType
import eu.mirivo.client.rhpricebiddingcore.network.model.bid.PriceBiddingUiResponse
import eu.mirivo.client.rhpricebiddingcore.network.model.bid.autoaccept.AutoAcceptResponse
import eu.mirivo.client.rhpricebiddingcore.network.model.bid.biddata.BidDataResponse
import eu.mirivo.client.rhpricebiddingcore.network.model.bid.biddata.BidResponse
import eu.mirivo.client.rhpricebiddingcore.network.model.bid.biddata.SubPriceBidResponse
import eu.mirivo.client.rhpricebiddingcore.network.model.bid.button.ButtonResponse
import eu.mirivo.client.rhpricebiddingcore.network.model.bid.button.ButtonTypeResponse
import javax.inject.Inject

class PriceBiddingUiMapper @Inject constructor() {
    /**
     * subtitleHtml is always null here, as the response has none.
     */
    fun map(from: PriceBiddingUiResponse) = PriceBiddingUi(
        titleHtml = from.titleHtml,
        subtitleHtml = null,
        button = mapButton(from.button),
        lowerBidButton = mapButton(from.lowerBidButton),
        higherBidButton = mapButton(from.higherBidButton),
        autoAccept = mapAutoAccept(from.autoAccept),
        bidData = mapBidData(from.bidData)
    )

    fun mapAutoAccept(from: AutoAcceptResponse) = AutoAccept(
        textHtml = from.textHtml,
        isAutoAcceptEnabled = from.isAutoAcceptEnabled,
    )

    /**
     * Only the button type of the response action is kept; Action is rebuilt around the mapped
     * ButtonType.
     */
    fun mapButton(from: ButtonResponse) = Button(
        title = from.text,
        action = Action(buttonType = mapButtonType(from.action.buttonType)),
    )

    /**
     * Exhaustive when over ButtonTypeResponse, so adding a response constant breaks compilation
     * until it gets a domain mapping.
     */
    private fun mapButtonType(type: ButtonTypeResponse) = when (type) {
        ButtonTypeResponse.CONFIRM -> ButtonType.CONFIRM
        ButtonTypeResponse.LOWER_BID -> ButtonType.LOWER_BID
        ButtonTypeResponse.HIGHER_BID -> ButtonType.HIGHER_BID
        ButtonTypeResponse.UNKNOWN -> ButtonType.UNKNOWN
    }

    /**
     * priceBidId is nullable and is unwrapped from NumericId only when present, while lowerBid and
     * higherBid are always mapped.
     */
    private fun mapBid(from: BidResponse) = Bid(
        priceBidId = from.priceBidId?.value,
        value = from.value,
        valueHtml = from.textHtml,
        subTextHtml = from.subtextHtml,
        suggestionHtml = from.suggestionHtml,
        lowerBid = mapSubPriceBid(from.lowerBid),
        higherBid = mapSubPriceBid(from.higherBid),
    )

    /**
     * initialBid is mapped separately from the bids list, so it appears in BidData whether or not
     * bids also contains it.
     */
    fun mapBidData(from: BidDataResponse) = BidData(
        initialBid = mapBid(from.initialBid),
        bids = from.bids.map {
            mapBid(it)
        },
        minOverThresholdTextHtml = from.minOverThresholdTextHtml,
        maxOverThresholdTextHtml = from.maxOverThresholdTextHtml
    )

    /**
     * Carries isEnabled through unchanged, so the response alone decides whether a lower or higher
     * step is allowed.
     */
    private fun mapSubPriceBid(from: SubPriceBidResponse) = SubPriceBid(
        value = from.value,
        textHtml = from.textHtml,
        isEnabled = from.isEnabled,
    )
}
