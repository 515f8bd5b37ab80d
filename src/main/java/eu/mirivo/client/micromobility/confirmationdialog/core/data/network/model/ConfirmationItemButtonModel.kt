/*
 * One dialog button as received over the network, linking its label to the action that a tap on it
 * triggers.
 */
package eu.mirivo.client.micromobility.confirmationdialog.core.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.node.MainButtonNodeNetworkModel

/**
 * uiType is a free-form string, and style stays null when its key is absent.
 */
data class ConfirmationItemButtonModel(
    @SerializedName("text")
    val text: String,
    @SerializedName("action")
    val action: ConfirmationDialogActionModel,
    @SerializedName("ui_type")
    val uiType: String,
    @SerializedName("style")
    val style: MainButtonNodeNetworkModel.MainButtonNodeStyle?
)
