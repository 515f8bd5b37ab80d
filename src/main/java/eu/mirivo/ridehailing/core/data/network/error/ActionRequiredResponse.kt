/*
 * Gson model for an error payload that asks the client to act, carrying a modal id, its parameters
 * and text.
 */
package eu.mirivo.ridehailing.core.data.network.error

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse

data class ActionRequiredResponse(
    @SerializedName("modal_id")
    val modalId: String,
    @SerializedName("modal")
    val modal: DynamicModalParamsResponse,
    @SerializedName("text")
    val text: String,
)
