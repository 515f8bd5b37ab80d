/*
 * One floating button from the network: id, display data, and the action left as an unparsed
 * JsonObject.
 */
package eu.mirivo.client.micromobility.floatingbuttons.data.network.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class FloatingButtonNetworkModel(
    @SerializedName("id") val id: String,
    @SerializedName("data") val data: FloatingButtonDataNetworkModel,
    @SerializedName("action") val action: JsonObject,
)
