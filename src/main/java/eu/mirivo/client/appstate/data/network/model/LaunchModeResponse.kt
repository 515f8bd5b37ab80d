/*
 * Wraps one required product string read from the "product" key.
 */
package eu.mirivo.client.appstate.data.network.model

import com.google.gson.annotations.SerializedName

class LaunchModeResponse(
    @SerializedName("product")
    val product: String
)
