/*
 * Models the JSON that describes an order confirmation: an id plus UI data in one of three shapes.
 * Gson reads each field under its SerializedName key. The nested sealed types are resolved through
 * HierarchySerialization, so a "type" value in the JSON decides which class is built: a bottom
 * sheet with an optional preview, a modal with a list, or a paywall.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.node.InlineNotificationNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.network.model.common.RGBAColorResponse
import eu.mirivo.client.network.model.image.ImageDataResponse
import eu.mirivo.client.serialization.HierarchySerialization
import eu.mirivo.client.serialization.HierarchySerialization.Subtype

/**
 * Both fields are non-null Kotlin types, but Gson sets fields by reflection and does not enforce
 * Kotlin nullability, so a missing key is not rejected while parsing.
 */
class OrderConfirmationRequestNetworkModel(
    @SerializedName("confirmation_id")
    val confirmationId: String,
    @SerializedName("ui_data")
    val uiData: UiDataModel
) {
    /**
     * The "type" key inside ui_data selects the subtype: "bottom_sheet", "modal_with_list" or
     * "paywall", matching the Subtype annotations below.
     */
    @HierarchySerialization(typeDiscriminatorFieldName = "type")
    sealed interface UiDataModel {

        /**
         * The preview is nullable, so this variant may carry only the bottom sheet.
         */
        @Subtype(typeDiscriminator = "bottom_sheet")
        class BottomSheetConfirmationRequestUiData(
            @SerializedName("bottom_sheet")
            val bottomSheet: OrderChangeConfirmationNetworkModel,
            @SerializedName("preview")
            val preview: PreviewNetworkModel?
        ) : UiDataModel {

            /**
             * The preview has its own "type" key, read from the preview object rather than from
             * ui_data, and "banner" or "button" picks the subclass. Both subclasses take
             * showModalOnInit and pass it up to this constructor.
             */
            @HierarchySerialization(typeDiscriminatorFieldName = "type")
            sealed class PreviewNetworkModel(
                @SerializedName("show_modal_on_init")
                val showModalOnInit: Boolean
            ) {
                /**
                 * image, title and subtitle are declared non-null, while background_color and
                 * price may be absent.
                 */
                @Subtype(typeDiscriminator = "banner")
                class BannerConfirmationRequestUiDataPreview(
                    @SerializedName("banner")
                    val banner: ConfirmationRequestPreviewBanner,
                    showModalOnInit: Boolean
                ) : PreviewNetworkModel(showModalOnInit) {

                    class ConfirmationRequestPreviewBanner(
                        @SerializedName("image")
                        val image: ImageDataResponse,
                        @SerializedName("title")
                        val title: String,
                        @SerializedName("subtitle")
                        val subtitle: String,
                        @SerializedName("background_color")
                        val backgroundColor: RGBAColorResponse?,
                        @SerializedName("price")
                        val price: String?
                    )
                }

                @Subtype(typeDiscriminator = "button")
                class ButtonConfirmationRequestUiDataPreview(
                    @SerializedName("button")
                    val button: ConfirmationRequestUiModalOpenButton,
                    showModalOnInit: Boolean
                ) : PreviewNetworkModel(showModalOnInit) {

                    class ConfirmationRequestUiModalOpenButton(
                        @SerializedName("icon_url")
                        val iconUrl: String,
                        @SerializedName("text")
                        val text: String
                    )
                }
            }
        }

        /**
         * This variant defines no nested types and reuses DynamicModalParamsResponse as it stands.
         */
        @Subtype(typeDiscriminator = "modal_with_list")
        class ModalWithListConfirmationRequestUiData(
            @SerializedName("modal")
            val modal: DynamicModalParamsResponse,
        ) : UiDataModel

        /**
         * This is the only data class in the hierarchy. Its equality compares paywallUi, and
         * because PaywallUi is a plain class, that comparison is by reference.
         */
        @Subtype(typeDiscriminator = "paywall")
        data class PaywallConfirmation(
            @SerializedName("paywall_ui")
            val paywallUi: PaywallUi,
        ) : UiDataModel {

            /**
             * Only titleHtml and paymentMethodUi are declared non-null. image, messageHtml and
             * tipsBanner may be absent.
             */
            class PaywallUi(
                @SerializedName("image")
                val image: NodeNetworkModel?,
                @SerializedName("title_html")
                val titleHtml: String,
                @SerializedName("message_html")
                val messageHtml: String?,
                @SerializedName("tips_banner")
                val tipsBanner: InlineNotificationNodeNetworkModel?,
                @SerializedName("payment_method_ui")
                val paymentMethodUi: PaymentMethodUi,
            )

            class PaymentMethodUi(
                @SerializedName("icon_url")
                val iconUrl: String,
                @SerializedName("title_html")
                val titleHtml: String,
                @SerializedName("subtitle_html")
                val subtitleHtml: String?,
                @SerializedName("trailing_title_html")
                val trailingTitleHtml: String?,
            )
        }
    }
}
