/*
 * Cross-login result whose subtype is chosen by the "state" field: "valid" becomes Valid carrying
 * a modal, and "invalid" becomes the Invalid singleton.
 */
package eu.mirivo.client.appstate.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "state")
sealed interface CrossLoginResponse {
    @HierarchySerialization.Subtype(typeDiscriminator = "valid")
    data class Valid(
        @SerializedName("modal")
        val modal: DynamicModalParamsResponse,
    ) : CrossLoginResponse

    @HierarchySerialization.Subtype(typeDiscriminator = "invalid")
    data object Invalid : CrossLoginResponse
}
