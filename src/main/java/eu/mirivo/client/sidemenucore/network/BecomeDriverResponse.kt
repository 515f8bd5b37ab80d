/*
 * Gson reply model for that call; actionUrl is nullable because action_url may be absent.
 */
package eu.mirivo.client.sidemenucore.network

import com.google.gson.annotations.SerializedName

data class BecomeDriverResponse(
    @SerializedName("action_url")
    val actionUrl: String?,
)
