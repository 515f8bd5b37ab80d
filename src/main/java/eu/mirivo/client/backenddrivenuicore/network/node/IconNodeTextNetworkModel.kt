/*
 * Maps a "bolt.icon_view.text_asset" node whose only field is a required string value.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

import com.google.gson.annotations.SerializedName

internal data class IconNodeTextNetworkModel(
    @SerializedName("value")
    val value: String,
) : NodeNetworkModel(type = "bolt.icon_view.text_asset")
