/*
 * Carries the price-bidding form of an active order's presentation as read from JSON: an HTML
 * title and optional subtitle, an optional progress bar, the map pin required by
 * TypedOrderPresentationNetworkModel, a main button plus lower-bid and higher-bid buttons, and
 * auto-accept and bid data taken from the price-bidding core models.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.rhpricebiddingcore.network.model.bid.autoaccept.AutoAcceptResponse
import eu.mirivo.client.rhpricebiddingcore.network.model.bid.biddata.BidDataResponse
import eu.mirivo.client.rhpricebiddingcore.network.model.bid.button.ButtonResponse
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * Ties this class to the "price_bidding" discriminator value, so the string must stay identical to
 * what the backend sends for this presentation type.
 */
@HierarchySerialization.Subtype(typeDiscriminator = "price_bidding")
data class PriceBiddingNetworkModel(
    @SerializedName("title_html")
    val title: String,
    @SerializedName("subtitle_html")
    val subtitle: String?,
    @SerializedName("progress_bar")
    val progressBar: OrderPresentationNetworkModel.ProgressBar?,
    @SerializedName("map_pin")
    override val mapPin: OrderMapPinNetworkModel,
    @SerializedName("button")
    val button: ButtonResponse,
    @SerializedName("lower_bid_button")
    val lowerBidButton: ButtonResponse,
    @SerializedName("higher_bid_button")
    val higherBidButton: ButtonResponse,
    @SerializedName("auto_accept")
    val autoAccept: AutoAcceptResponse,
    @SerializedName("bid_data")
    val bidData: BidDataResponse
) : TypedOrderPresentationNetworkModel
