/*
 * Holds the server payload for the finished-ride state, which Gson maps from JSON through the
 * SerializedName keys. Nested network models carry the payment methods, banners, blocks, feedback,
 * an optional bottom sheet and an analytics event for the report screen.
 */
package eu.mirivo.micromobility.ridefinished.networkshared.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model.BlocksViewNetworkModel
import eu.mirivo.client.micromobility.confirmationdialog.core.data.network.model.MicromobilityBottomSheetDialogNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AnalyticsEventNetworkModel

/**
 * The lists and feedback are declared non-null, while the title, blocks view, bottom sheet,
 * polling strategy and report screen may be absent.
 */
data class OrderFinishedStatePayload(
    @SerializedName("title_html")
    val titleHtml: String?,
    @SerializedName("payment_methods")
    val paymentMethods: List<FinishRidePaymentInfoModel>,
    @SerializedName("banners")
    val banners: List<FinishRideBannerModel>,
    @SerializedName("blocks_view")
    val blocksView: BlocksViewNetworkModel?,
    @SerializedName("feedback")
    val feedback: FinishRideFeedbackNetworkModel,
    @SerializedName("bottom_sheet_dialog")
    val bottomSheet: MicromobilityBottomSheetDialogNetworkModel?,
    @SerializedName("post_order_polling_strategy")
    val postOrderPollingStrategy: String?,
    @SerializedName("report_screen")
    val reportScreen: AnalyticsEventNetworkModel?,
)
