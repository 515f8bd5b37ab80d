/*
 * Gson-mapped settings for one submit button, reused for both the empty and the filled report
 * states.
 */
package eu.mirivo.client.carsharing.network.model.inspection

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel

class VehicleInspectionSubmitButtonNetworkModel(
    @SerializedName("title")
    val title: String,

    @SerializedName("ui_type")
    val uiType: String,

    @SerializedName("ui_interaction_type")
    val uiInteractionType: String,

    @SerializedName("post_action_modal")
    val postActionModal: VehicleInspectionPostSubmitModalNetworkModel?,

    @SerializedName("action")
    val action: BackendActionNetworkModel?,
)
