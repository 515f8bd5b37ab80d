/*
 * Turns the network payload for an order confirmation request into the domain
 * OrderConfirmationModel.UiDataModel, building one of three shapes: a bottom sheet with an
 * optional banner or button preview, a modal with a list, or a paywall. Nested network pieces such
 * as images, modal parameters, inline notifications, graphics assets and the order-change sheet
 * are handed to the injected mappers. Plain text, HTML strings, flags and prices are copied across
 * as they are. The class holds no state, so map can be called repeatedly and in any order.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.activeorder

import eu.mirivo.client.backenddrivenuicore.network.mapper.viewstate.BoltGraphicsAssetMapper
import eu.mirivo.client.backenddrivenuicore.network.mapper.viewstate.InlineNotificationNetworkToViewStateMapper
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsListNetworkMapper
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.ridehailing.core.data.network.model.activeorder.OrderConfirmationRequestNetworkModel.UiDataModel
import eu.mirivo.ridehailing.core.data.network.model.activeorder.OrderConfirmationRequestNetworkModel.UiDataModel.BottomSheetConfirmationRequestUiData.PreviewNetworkModel.BannerConfirmationRequestUiDataPreview
import eu.mirivo.ridehailing.core.data.network.model.activeorder.OrderConfirmationRequestNetworkModel.UiDataModel.BottomSheetConfirmationRequestUiData.PreviewNetworkModel.ButtonConfirmationRequestUiDataPreview
import eu.mirivo.ridehailing.core.domain.model.order.OrderConfirmationModel

import javax.inject.Inject

/**
 * Each constructor dependency converts one kind of nested network object, so this class only picks
 * the domain variant and assembles the results.
 */
class OrderConfirmationUiMapper @Inject constructor(
    private val dynamicModalParamsBottomSheetNetworkMapper: DynamicModalParamsListNetworkMapper,
    private val orderChangeConfirmationMapper: OrderChangeConfirmationMapper,
    private val imageDataNetworkMapper: ImageDataNetworkMapper,
    private val inlineNotificationNetworkToViewStateMapper: InlineNotificationNetworkToViewStateMapper,
    private val boltGraphicsAssetMapper: BoltGraphicsAssetMapper
) {

    /**
     * The when has no else branch, so every network variant must be matched here. For the paywall,
     * a missing image or tips banner maps to null, and the four payment method fields are copied
     * one to one.
     */
    @Suppress("ComplexMethod")
    fun map(from: UiDataModel): OrderConfirmationModel.UiDataModel = when (from) {
        is UiDataModel.BottomSheetConfirmationRequestUiData -> {
            // The sheet always gets its confirmation data from orderChangeConfirmationMapper,
            // while the preview type follows the network subtype. A banner preview keeps its
            // title, subtitle and price, maps its image, and reduces the optional background color
            // to its color value or null. A button preview keeps only iconUrl and text. Both kinds
            // copy showModalOnInit.
            OrderConfirmationModel.UiDataModel.BottomSheetConfirmationRequest(
                bottomSheet = orderChangeConfirmationMapper.map(from.bottomSheet),
                preview = when (val preview = from.preview) {
                    is BannerConfirmationRequestUiDataPreview -> OrderConfirmationModel.UiDataModel.BottomSheetConfirmationRequest
                        .PreviewModel.BannerConfirmationRequestPreview(
                            banner = OrderConfirmationModel.UiDataModel.BottomSheetConfirmationRequest
                                .PreviewModel.BannerConfirmationRequestPreview.ConfirmationRequestPreviewBanner(
                                    icon = imageDataNetworkMapper.map(preview.banner.image),
                                    title = preview.banner.title,
                                    subtitle = preview.banner.subtitle,
                                    backgroundColor = preview.banner.backgroundColor?.color,
                                    price = preview.banner.price,
                                ),
                            showOnInit = from.preview.showModalOnInit,
                        )

                    is ButtonConfirmationRequestUiDataPreview -> OrderConfirmationModel.UiDataModel.BottomSheetConfirmationRequest
                        .PreviewModel.ButtonConfirmationRequestPreview(
                            button = OrderConfirmationModel.UiDataModel.BottomSheetConfirmationRequest
                                .PreviewModel.ButtonConfirmationRequestPreview.ConfirmationRequestUiModalButton(
                                    iconUrl = preview.button.iconUrl,
                                    text = preview.button.text,
                                ),
                            showOnInit = from.preview.showModalOnInit,
                        )

                    // When there is no preview, the preview is null rather than an error, so the
                    // bottom sheet can be built with neither a banner nor a button.
                    null -> null
                },
            )
        }

        is UiDataModel.ModalWithListConfirmationRequestUiData -> OrderConfirmationModel.UiDataModel.ModalWithListConfirmationRequestUiData(
            modal = dynamicModalParamsBottomSheetNetworkMapper.map(from.modal),
        )

        is UiDataModel.PaywallConfirmation -> OrderConfirmationModel.UiDataModel.PaywallConfirmation(
            image = from.paywallUi.image?.let { boltGraphicsAssetMapper.map(it) },
            titleHtml = from.paywallUi.titleHtml,
            messageHtml = from.paywallUi.messageHtml,
            tipsInlineNotification = from.paywallUi.tipsBanner?.let { inlineNotificationNetworkToViewStateMapper.map(it) },
            paymentMethodUi = OrderConfirmationModel.UiDataModel.PaywallConfirmation.PaymentMethodUi(
                iconUrl = from.paywallUi.paymentMethodUi.iconUrl,
                titleHtml = from.paywallUi.paymentMethodUi.titleHtml,
                subtitleHtml = from.paywallUi.paymentMethodUi.subtitleHtml,
                trailingTitleHtml = from.paywallUi.paymentMethodUi.trailingTitleHtml,
            ),
        )
    }

}
