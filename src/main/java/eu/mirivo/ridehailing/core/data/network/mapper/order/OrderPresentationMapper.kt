/*
 * Builds the domain presentation of an active order from network data in two ways, and merges
 * polled updates into what is already shown. A full network model is mapped with every field
 * filled, and the injected mappers handle driver avatars, car images, bidding controls and custom
 * sheets. A polling model yields a lighter presentation whose unfilled fields are null. The
 * two-argument map then fills those fields from the previous presentation of the same subtype, so
 * callers map a poll result first and merge it second.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.order

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.client.rhpricebiddingcore.network.mapper.PriceBiddingUiMapper
import eu.mirivo.ridehailing.core.data.network.mapper.DriverAvatarMapper
import eu.mirivo.ridehailing.core.data.network.model.activeorder.CustomBottomSheetPresentationNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.activeorder.OrderMapPinNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.activeorder.OrderPresentationNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.activeorder.PollingActiveOrderUiNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.activeorder.PriceBiddingNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.activeorder.TypedOrderPresentationNetworkModel
import eu.mirivo.ridehailing.core.domain.model.order.OrderMapPin
import eu.mirivo.ridehailing.core.domain.model.order.TypedOrderPresentation
import eu.mirivo.ridehailing.core.domain.model.order.TypedOrderPresentation.CustomBottomSheetPresentation
import eu.mirivo.ridehailing.core.domain.model.order.TypedOrderPresentation.OrderPresentation
import eu.mirivo.ridehailing.core.domain.model.order.TypedOrderPresentation.OrderSubtitle
import eu.mirivo.ridehailing.core.domain.model.order.TypedOrderPresentation.PriceBiddingPresentation
import eu.mirivo.ridehailing.core.domain.model.order.TypedOrderPresentation.ProgressBar
import javax.inject.Inject

class OrderPresentationMapper @Inject constructor(
    private val driverAvatarMapper: DriverAvatarMapper,
    private val customBottomSheetPresentationMapper: CustomBottomSheetPresentationMapper,
    private val imageDataNetworkMapper: ImageDataNetworkMapper,
    private val priceBiddingUiMapper: PriceBiddingUiMapper,
) {
    // Carries over from the previous presentation of the same type the fields the new one doesn't provide
    fun map(from: TypedOrderPresentation, previous: TypedOrderPresentation?): TypedOrderPresentation {
        // When previous is null or of another subtype, the new value is returned unchanged, except
        // for the custom sheet. There customPresentation becomes null, so a poll that arrives
        // after an OrderPresentation yields a custom sheet with no content.
        return when (from) {
            is TypedOrderPresentation.CustomBottomSheetPresentation -> from.copy(
                customPresentation = (previous as? CustomBottomSheetPresentation)?.customPresentation,
            )
            is TypedOrderPresentation.OrderPresentation -> {
                // The six fields copied below are exactly the ones the polling mapper leaves null.
                // Title, map pin and destination texts come from the new value.
                val prevOrderPresentation = previous as? TypedOrderPresentation.OrderPresentation ?: return from

                from.copy(
                    icon = prevOrderPresentation.icon,
                    subtitle = prevOrderPresentation.subtitle,
                    progressBar = prevOrderPresentation.progressBar,
                    driverName = prevOrderPresentation.driverName,
                    driverAvatar = prevOrderPresentation.driverAvatar,
                    carIllustration = prevOrderPresentation.carIllustration,
                )
            }
            is TypedOrderPresentation.PriceBiddingPresentation -> {
                // Every field the polling mapper leaves unset is replaced from previous. As in the
                // OrderPresentation branch, the polled map pin reaches the result here.
                val prevPriceBiddingPresentation = previous as? TypedOrderPresentation.PriceBiddingPresentation ?: return from

                from.copy(
                    title = prevPriceBiddingPresentation.title,
                    subtitle = prevPriceBiddingPresentation.subtitle,
                    mapPin = from.mapPin,
                    progressBar = prevPriceBiddingPresentation.progressBar,
                    button = prevPriceBiddingPresentation.button,
                    lowerBidButton = prevPriceBiddingPresentation.lowerBidButton,
                    higherBidButton = prevPriceBiddingPresentation.higherBidButton,
                    autoAccept = prevPriceBiddingPresentation.autoAccept,
                    bidData = prevPriceBiddingPresentation.bidData,
                )
            }
        }
    }

    /**
     * Maps a polling response. Only the fields the polling model supplies are read, and the rest
     * are set to null so the two-argument map can fill them from the previous presentation.
     */
    fun map(from: PollingActiveOrderUiNetworkModel): TypedOrderPresentation {
        return when (from) {
            is PollingActiveOrderUiNetworkModel.BasicActiveOrderUiNetworkModel -> {
                OrderPresentation(
                    title = from.title,
                    icon = null,
                    subtitle = null,
                    progressBar = null,
                    mapPin = mapPin(from.mapPin),
                    destinationSubtitle = from.destinationSubtitle,
                    destinationEtaHtml = from.destinationEtaHtml,
                    driverName = null,
                    driverAvatar = null,
                    carIllustration = null,
                )
            }
            is PollingActiveOrderUiNetworkModel.CustomSheetViewUiNetworkModel -> {
                CustomBottomSheetPresentation(
                    mapPin = mapPin(from.mapPin),
                    customPresentation = null,
                )
            }
            is PollingActiveOrderUiNetworkModel.PriceBiddingNetworkModel -> {
                // Title, subtitle and progress bar are not passed, so the constructor defaults
                // apply to them.
                PriceBiddingPresentation(
                    mapPin = mapPin(from.mapPin),
                    button = null,
                    lowerBidButton = null,
                    higherBidButton = null,
                    autoAccept = null,
                    bidData = null,
                )
            }
        }
    }

    fun map(
        from: TypedOrderPresentationNetworkModel,
    ): TypedOrderPresentation {
        // Maps a full network presentation. Subtitle and customPresentation stay null when absent,
        // and the driver avatar, car image and bidding parts are handed to their own mappers.
        return when (from) {
            is OrderPresentationNetworkModel -> {
                OrderPresentation(
                    title = from.title,
                    icon = from.icon,
                    subtitle = from.subtitle?.let(::mapOrderSubtitle),
                    progressBar = mapProgressBar(from = from.progressBar),
                    mapPin = mapPin(from = from.mapPin),
                    destinationSubtitle = from.destinationSubtitle,
                    destinationEtaHtml = from.destinationEtaHtml,
                    driverName = from.driverName,
                    driverAvatar = driverAvatarMapper.map(from = from.driverAvatar),
                    carIllustration = imageDataNetworkMapper.map(from.carIllustration),
                )
            }
            is CustomBottomSheetPresentationNetworkModel -> {
                CustomBottomSheetPresentation(
                    mapPin = mapPin(from = from.mapPin),
                    customPresentation = from.customPresentation?.let(customBottomSheetPresentationMapper::map),
                )
            }
            is PriceBiddingNetworkModel -> {
                PriceBiddingPresentation(
                    title = from.title,
                    subtitle = from.subtitle?.let { OrderSubtitle(it, null, null) },
                    mapPin = mapPin(from = from.mapPin),
                    progressBar = mapProgressBar(from = from.progressBar),
                    button = priceBiddingUiMapper.mapButton(from = from.button),
                    lowerBidButton = priceBiddingUiMapper.mapButton(from = from.lowerBidButton),
                    higherBidButton = priceBiddingUiMapper.mapButton(from = from.higherBidButton),
                    autoAccept = priceBiddingUiMapper.mapAutoAccept(from = from.autoAccept),
                    bidData = priceBiddingUiMapper.mapBidData(from = from.bidData),
                )
            }
        }
    }

    private fun mapProgressBar(from: OrderPresentationNetworkModel.ProgressBar?): ProgressBar? {
        // A null input falls to else and yields null, as does any value not listed.
        return when (from) {
            OrderPresentationNetworkModel.ProgressBar.REGULAR -> TypedOrderPresentation.ProgressBar.Regular
            OrderPresentationNetworkModel.ProgressBar.PREMIUM -> TypedOrderPresentation.ProgressBar.Premium
            OrderPresentationNetworkModel.ProgressBar.SPINNER -> TypedOrderPresentation.ProgressBar.Spinner
            else -> null
        }
    }

    /**
     * A blank tag, such as "  ", becomes null, so only a non-blank tag reaches the domain.
     * delaySec is converted with toLong and stays null when absent.
     */
    private fun mapOrderSubtitle(from: OrderPresentationNetworkModel.Subtitle) = OrderSubtitle(
        textHtml = from.textHtml,
        tagHtml = if (from.tagHtml.isNullOrBlank()) null else from.tagHtml,
        delaySec = from.delaySec?.toLong(),
    )

    private fun mapPin(from: OrderMapPinNetworkModel): OrderMapPin {
        // Title and subtitle are read into locals so the null checks below smart-cast them to
        // non-null for OrderMapPin.Text.
        val title = from.title
        val subtitle = from.subtitle

        // Only a pin of type "text" with both title and subtitle present becomes a text pin. A
        // "text" pin with a null subtitle, or a pin of any other type, falls back to the default
        // icon and keeps only the accessibility label.
        return if (from.type == "text" && title != null && subtitle != null) {
            OrderMapPin.Text(
                title = title,
                subtitle = subtitle,
                accessibilityLabel = from.accessibilityLabel,
            )
        } else {
            OrderMapPin.DefaultIcon(from.accessibilityLabel)
        }
    }
}
