/*
 * Response to confirming a finished ride, holding an optional dynamic modal that stays null when
 * the JSON has no "modal".
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse

class ConfirmFinishedRideResponse(
    @SerializedName("modal") val modal: DynamicModalParamsResponse?
)
