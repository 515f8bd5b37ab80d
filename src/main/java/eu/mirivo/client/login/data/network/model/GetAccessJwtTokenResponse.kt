/*
 * Response holding a new access token and the number of seconds until the next update.
 */
package eu.mirivo.client.login.data.network.model

import com.google.gson.annotations.SerializedName

data class GetAccessJwtTokenResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("next_update_in_seconds")
    val nextUpdateInSeconds: Int,
)
