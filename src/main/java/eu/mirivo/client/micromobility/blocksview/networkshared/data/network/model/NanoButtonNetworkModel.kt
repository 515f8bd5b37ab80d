/*
 * A small button is read from JSON as image fields plus an action kept as an undecoded JsonObject.
 */
package eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.rentals.common.data.network.model.AssetNodeNetworkModel

data class NanoButtonNetworkModel(
    @Deprecated("Use image_node instead")
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("image_node")
    val imageNode: AssetNodeNetworkModel.Image?,
    @SerializedName("action")
    val action: JsonObject
)
