/*
 * Models an order confirmation request as an id paired with one of three UI variants: a modal
 * list, a paywall with a payment method row, or a bottom sheet with an optional preview. Every
 * type declared here implements Serializable, because Java serialization walks all non-transient
 * fields and needs each nested value to be serializable too.
 */
package eu.mirivo.ridehailing.core.domain.model.order

import eu.mirivo.client.core.domain.model.DynamicModalParams
import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.components.notification.BoltInlineNotificationViewState

import java.io.Serializable

import javax.inject.Inject

data class OrderConfirmationModel @Inject constructor(
    val confirmationId: String,
    val uiData: UiDataModel,
) : Serializable {
    /**
     * Because the interface is sealed, a `when` over it can cover every variant without an else
     * branch, so a new variant turns such exhaustive `when` expressions into compile errors until
     * they handle it.
     */
    sealed interface UiDataModel : Serializable {

        data class ModalWithListConfirmationRequestUiData(
            val modal: DynamicModalParams.ModalList?,
        ) : UiDataModel

        data class PaywallConfirmation(
            val image: BoltGraphicsAsset?,
            val titleHtml: String,
            val messageHtml: String?,
            val tipsInlineNotification: BoltInlineNotificationViewState?,
            val paymentMethodUi: PaymentMethodUi,
        ) : UiDataModel {

            /**
             * Only the icon URL and title are required; the nullable subtitle and trailing title
             * may be absent.
             */
            data class PaymentMethodUi(
                val iconUrl: String,
                val titleHtml: String,
                val subtitleHtml: String?,
                val trailingTitleHtml: String?,
            ) : Serializable
        }

        data class BottomSheetConfirmationRequest(
            val bottomSheet: OrderChangeConfirmation?,
            val preview: PreviewModel?,
        ) : UiDataModel {

            /**
             * Both subclasses override showOnInit and pass the same value to this constructor, so
             * code holding any PreviewModel can read showOnInit without checking which variant it
             * is.
             */
            sealed class PreviewModel(
                open val showOnInit: Boolean,
            ) : Serializable {
                data class BannerConfirmationRequestPreview(
                    val banner: ConfirmationRequestPreviewBanner,
                    override val showOnInit: Boolean,
                ) : PreviewModel(
                    showOnInit = showOnInit,
                ) {
                    data class ConfirmationRequestPreviewBanner(
                        val icon: ImageDataModel?,
                        val title: String,
                        val subtitle: String,
                        val backgroundColor: Int?,
                        val price: String?,
                    ) : Serializable
                }

                data class ButtonConfirmationRequestPreview(
                    val button: ConfirmationRequestUiModalButton,
                    override val showOnInit: Boolean,
                ) : PreviewModel(
                    showOnInit = showOnInit,
                ) {
                    data class ConfirmationRequestUiModalButton(
                        val iconUrl: String,
                        val text: String,
                    ) : Serializable
                }
            }

        }
    }
}
