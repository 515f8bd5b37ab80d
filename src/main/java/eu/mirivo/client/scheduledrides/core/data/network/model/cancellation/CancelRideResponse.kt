/*
 * Models the server's reply to a ride cancellation as a set of Gson-mapped variants, one of which
 * is picked by the JSON "type" field. Every variant carries the same cancellation reasons, state
 * and screen to navigate to, and differs only in what it shows. Two variants read a modal from the
 * "modal" key, and the third reads a snackbar from the "snackbar" key.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.cancellation

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * Callers can read the shared properties without checking which variant arrived, and branch on the
 * concrete class only to get the display payload.
 */
@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed interface CancelRideResponse {
    /**
     * Nullable, so a response may leave out the reasons list entirely.
     */
    val cancellationReasons: List<CancelRideReasonNetworkModel>?

    val state: String?

    val navigationScreen: NavigationScreen

    /**
     * Has the same fields and JSON keys as DynamicModal, so only the "bottom_sheet_modal" versus
     * "modal" discriminator tells the two apart. Code that handles them must branch on the class
     * and not on the payload.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "bottom_sheet_modal")
    data class BottomSheetModal(
        @SerializedName("cancellation_reasons")
        override val cancellationReasons: List<CancelRideReasonNetworkModel>?,
        @SerializedName("state")
        override val state: String?,
        @SerializedName("navigation_screen")
        override val navigationScreen: NavigationScreen,
        @SerializedName("modal")
        val data: DynamicModalParamsResponse
    ) : CancelRideResponse

    /**
     * The only variant whose payload is not a modal. Its data comes from the "snackbar" key.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "snackbar")
    data class SnackBar(
        @SerializedName("cancellation_reasons")
        override val cancellationReasons: List<CancelRideReasonNetworkModel>?,
        @SerializedName("state")
        override val state: String?,
        @SerializedName("navigation_screen")
        override val navigationScreen: NavigationScreen,
        @SerializedName("snackbar")
        val data: SnackBarData
    ) : CancelRideResponse

    @HierarchySerialization.Subtype(typeDiscriminator = "modal")
    data class DynamicModal(
        @SerializedName("cancellation_reasons")
        override val cancellationReasons: List<CancelRideReasonNetworkModel>?,
        @SerializedName("state")
        override val state: String?,
        @SerializedName("navigation_screen")
        override val navigationScreen: NavigationScreen,
        @SerializedName("modal")
        val data: DynamicModalParamsResponse
    ) : CancelRideResponse
}
