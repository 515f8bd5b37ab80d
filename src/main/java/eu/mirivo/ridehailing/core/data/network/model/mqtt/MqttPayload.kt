/*
 * Gson maps a message with an id, a type string and its data kept as an untyped JsonElement tree.
 */
package eu.mirivo.ridehailing.core.data.network.model.mqtt

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class MqttPayload(
    @SerializedName("id")
    val id: String,
    @SerializedName("data_type")
    val dataType: String,
    @SerializedName("data")
    val data: JsonElement,
)
