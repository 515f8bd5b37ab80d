/*
 * Models the reply to a scheduled ride edit as a sealed hierarchy. The JSON type field picks the
 * subtype, so a when over the result can cover all three outcomes without an else branch. A price
 * confirmation or a date error carries UI to show, and a success carries the order handle.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.response.editsr

import com.google.gson.annotations.SerializedName

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class EditScheduledRideResponse {

    /**
     * Chosen when type is price_confirmation_needed. The JSON key discard_action_snackbar fills
     * the field named dismissActionSnackBar.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "price_confirmation_needed")
    data class PriceConfirmationNeeded(
        @SerializedName("price_lock_hash") val priceLockHash: String,
        @SerializedName("price_confirmation_bottom_sheet") val priceConfirmationBottomSheet: PriceConfirmationBottomSheet,
        @SerializedName("discard_action_snackbar") val dismissActionSnackBar: SnackBarNetworkModel,
    ) : EditScheduledRideResponse()

    /**
     * Chosen when type is date_error, and wraps the alert model.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "date_error")
    data class DateErrorResponse(
        @SerializedName("date_error_alert") val dateErrorAlertNetworkModel: DateErrorAlertNetworkModel
    ) : EditScheduledRideResponse()

    @HierarchySerialization.Subtype(typeDiscriminator = "success")
    data class Success(
        @SerializedName("order_handle") val orderHandle: OrderHandle,
        @SerializedName("snackbar") val snackBar: SnackBarNetworkModel,
    ) : EditScheduledRideResponse()
}
