/*
 * Gson model for an order's id paired with its raw state string.
 */
package eu.mirivo.micromobility.networkshared.data.network.model

import com.google.gson.annotations.SerializedName

data class OrderWithStateNetworkModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("state")
    val state: String
)
