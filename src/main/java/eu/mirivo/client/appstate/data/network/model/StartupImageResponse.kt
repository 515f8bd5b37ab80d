/*
 * The image the backend wants shown on the next app start (splash).
 */
package eu.mirivo.client.appstate.data.network.model

import com.google.gson.annotations.SerializedName

data class StartupImageResponse(
    @SerializedName("url")
    val url: String,
)
