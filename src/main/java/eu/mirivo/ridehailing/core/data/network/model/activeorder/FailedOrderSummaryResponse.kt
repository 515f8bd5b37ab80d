/*
 * Models the server's summary of a failed order as a Gson-mapped hierarchy whose subtype is chosen
 * by the JSON "type" field; only "presentation_v2" is declared. Presentation holds the order
 * handle, the raw state string, a navigation screen and an optional nested PresentationData. That
 * nested data picks its own subtype, either a snackbar or a bottom-sheet modal, from its own
 * "type" field. Callers can read orderHandle and orderState through the interface without knowing
 * the subtype.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.NavigationScreen
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.SnackBarData
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed interface FailedOrderSummaryResponse {

    val orderHandle: OrderHandle

    val orderState: String

    /**
     * The discriminator value and the key of the nested object are both "presentation_v2"; data is
     * nullable, so a response without that object still decodes and consumers must handle null.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "presentation_v2")
    data class Presentation(
        @SerializedName("order_handle")
        override val orderHandle: OrderHandle,
        @SerializedName("state")
        override val orderState: String,
        @SerializedName("navigation_screen")
        val navigationScreen: NavigationScreen,
        @SerializedName("presentation_v2")
        val data: PresentationData?,
    ) : FailedOrderSummaryResponse {

        @HierarchySerialization(typeDiscriminatorFieldName = "type")
        sealed interface PresentationData {
            @HierarchySerialization.Subtype(typeDiscriminator = "snackbar")
            data class SnackBar(
                @SerializedName("snackbar")
                val data: SnackBarData,
            ) : PresentationData

            @HierarchySerialization.Subtype(typeDiscriminator = "bottom_sheet_modal")
            data class BottomSheetModal(
                @SerializedName("modal")
                val data: DynamicModalParamsResponse,
            ) : PresentationData
        }
    }
}
