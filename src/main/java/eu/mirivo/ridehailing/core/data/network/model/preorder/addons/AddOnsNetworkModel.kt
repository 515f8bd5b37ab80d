/*
 * Describes the add-on section: an optional position, its UI texts, the offered add-ons and the
 * selected entries as Long ids.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder.addons

import com.google.gson.annotations.SerializedName

data class AddOnsNetworkModel(
    @SerializedName("position")
    val position: Int?,
    @SerializedName("ui")
    val ui: AddOnsUiNetworkModel,
    @SerializedName("available")
    val available: List<AddOnNetworkModel>,
    @SerializedName("selected")
    val selected: List<Long>,
)
