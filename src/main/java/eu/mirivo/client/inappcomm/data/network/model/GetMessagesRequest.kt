/*
 * Gson request body that asks for in-app messages for an event at a coordinate, optionally
 * filtered by type strings.
 */
package eu.mirivo.client.inappcomm.data.network.model

import com.google.gson.annotations.SerializedName

class GetMessagesRequest(
    @SerializedName("event")
    val event: String,
    @SerializedName("types")
    val types: List<String>?,
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double,
)
