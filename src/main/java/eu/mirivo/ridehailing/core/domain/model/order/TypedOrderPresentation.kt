/*
 * Describes how an active order is presented, as a sealed hierarchy whose shared members cover
 * title, icon, subtitle, progress bar, map pin, destination text and driver. Each variant fills
 * them differently: the regular order requires a title and adds a car image, price bidding adds
 * bid buttons and bid data with most shared fields defaulting to null, and the custom bottom sheet
 * keeps only the map pin and its own view.
 */
package eu.mirivo.ridehailing.core.domain.model.order

import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.client.rhpricebiddingcore.domain.model.bid.autoaccept.AutoAccept
import eu.mirivo.client.rhpricebiddingcore.domain.model.bid.biddata.BidData
import eu.mirivo.client.rhpricebiddingcore.domain.model.bid.button.Button

/**
 * Being sealed lets a `when` over the three variants be exhaustive; mapPin is the only shared
 * member no variant may leave null.
 */
sealed interface TypedOrderPresentation {

    val title: String?

    val icon: String?

    val subtitle: OrderSubtitle?

    val progressBar: ProgressBar?

    val mapPin: OrderMapPin

    val destinationSubtitle: String?

    val destinationEtaHtml: String?

    val driverName: String?

    val driverAvatar: DriverAvatar?

    data class OrderPresentation(
        override val title: String,
        override val icon: String?,
        override val subtitle: OrderSubtitle?,
        override val progressBar: ProgressBar?,
        override val mapPin: OrderMapPin,
        override val destinationSubtitle: String?,
        override val destinationEtaHtml: String?,
        override val driverName: String?,
        override val driverAvatar: DriverAvatar?,
        val carIllustration: ImageDataModel?,
    ) : TypedOrderPresentation

    /**
     * Only mapPin and the five bidding fields lack defaults, so callers must pass each of them,
     * even as null.
     */
    data class PriceBiddingPresentation(
        override val title: String? = null,
        override val icon: String? = null,
        override val subtitle: OrderSubtitle? = null,
        override val mapPin: OrderMapPin,
        override val destinationSubtitle: String? = null,
        override val destinationEtaHtml: String? = null,
        override val driverName: String? = null,
        override val driverAvatar: DriverAvatar? = null,
        override val progressBar: ProgressBar? = null,
        val button: Button?,
        val lowerBidButton: Button?,
        val higherBidButton: Button?,
        val autoAccept: AutoAccept?,
        val bidData: BidData?,
    ): TypedOrderPresentation

    data class CustomBottomSheetPresentation(
        override val mapPin: OrderMapPin,
        val customPresentation: CustomBottomSheetView?
    ) : TypedOrderPresentation {
        /**
         * These body properties are not constructor parameters, so equals, hashCode, copy and
         * toString use only mapPin and customPresentation.
         */
        override val title: String? = null
        override val icon: String? = null
        override val subtitle: OrderSubtitle? = null
        override val progressBar: ProgressBar? = null
        override val destinationSubtitle: String? = null
        override val destinationEtaHtml: String? = null
        override val driverName: String? = null
        override val driverAvatar: DriverAvatar? = null
    }

    data class OrderSubtitle(
        val textHtml: String,
        val tagHtml: String?,
        val delaySec: Long?,
    )

    /**
     * Works like an enum of three styles; showing no bar at all is expressed by a null
     * progressBar.
     */
    sealed class ProgressBar {
        data object Regular : ProgressBar()
        data object Premium : ProgressBar()
        data object Spinner : ProgressBar()
    }
}
