/*
 * Step model for the JSON type "dynamic_modal". It holds the modal payload and an optional
 * navigation button action, which stays null when the JSON omits that field or sets it to null.
 */
package eu.mirivo.client.core.data.network.model.sequenceflow

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.modal.DynamicModalPostRequestResponse

class DynamicModalStepNetworkModel(
    @SerializedName("dynamic_modal")
    val modal: DynamicModalPostRequestResponse,
    @SerializedName("navigation_button_action")
    val navigationButtonAction: NavigationButtonActionNetworkModel?,
    type: String,
    stepId: String,
    navigation: Navigation
) : SequenceFlowStepNetworkModel(type, stepId, navigation) {
    companion object {
        const val TYPE = "dynamic_modal"
    }
}
