/*
 * Sealed payload whose JSON type field picks the subtype: additional_data_required gives
 * AdditionalDataRequired, success gives Success.
 */
package eu.mirivo.client.payments.data.network.model.v2.response

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.DataGatheringPayload
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed interface AddWorkProfileV2Payload {
    /**
     * Wraps a data-gathering payload, nested again under its own payload key.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "additional_data_required")
    data class AdditionalDataRequired(
        @SerializedName("payload")
        val payload: DataGatheringPayload
    ) : AddWorkProfileV2Payload

    /**
     * Reuses GetAddWorkProfileResponse's popup type, so both responses share one popup shape.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "success")
    data class Success(
        @SerializedName("popup")
        val popup: GetAddWorkProfileResponse.PopupAsset
    ) : AddWorkProfileV2Payload
}
