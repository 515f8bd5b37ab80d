/*
 * Models the server's reply to finishing a ride as one of two variants, chosen by a "type" field
 * in the JSON: a confirmation step to show first, or a finished ride with its order state. Both
 * variants carry optional haptic feedback, so callers can read it from the shared interface
 * without checking which variant arrived.
 */
package eu.mirivo.micromobility.ridefinished.networkshared.data.network.model.response

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.rentals.common.data.network.model.AssetNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNodeNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.HapticFeedbackNetworkModel
import eu.mirivo.client.serialization.HierarchySerialization
import eu.mirivo.micromobility.ridefinished.networkshared.data.network.model.FinishRideConfirmationViewModel
import eu.mirivo.micromobility.ridefinished.networkshared.data.network.model.OrderFinishedStatePayload

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed interface FinishRideResponse {

    /**
     * Nullable in both variants, so a reply may leave out haptic feedback.
     */
    val hapticFeedback: HapticFeedbackNetworkModel?

    @HierarchySerialization.Subtype(typeDiscriminator = "confirmation_required")
    data class ConfirmationRequired(
        @SerializedName("haptic_feedback")
        override val hapticFeedback: HapticFeedbackNetworkModel?,
        @SerializedName("payload")
        val payload: Payload,
    ) : FinishRideResponse {
        // Both prefetch lists are nullable. prefetchResources is the deprecated prefetch_resources
        // key, kept alongside prefetch_assets, so a reader must handle either list being absent.
        data class Payload(
            @SerializedName("views")
            val views: List<FinishRideConfirmationViewModel>,

            @Deprecated("Use prefetch_assets instead")
            @SerializedName("prefetch_resources")
            val prefetchResources: List<AssetNetworkModel>?,
            @SerializedName("prefetch_assets")
            val prefetchAssetNodes: List<AssetNodeNetworkModel>?,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "success")
    data class SuccessFinished(
        @SerializedName("haptic_feedback")
        override val hapticFeedback: HapticFeedbackNetworkModel?,
        @SerializedName("payload")
        val payload: OrderFinishedStatePayload,
    ) : FinishRideResponse
}
