/*
 * Carries the two display strings for the add-on section's group and unavailable headings.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder.addons

import com.google.gson.annotations.SerializedName

data class AddOnsUiNetworkModel(
    @SerializedName("group_title")
    val groupTitle: String,
    @SerializedName("unavailable_title")
    val unavailableTitle: String,
)
