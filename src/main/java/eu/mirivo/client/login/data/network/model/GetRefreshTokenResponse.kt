/*
 * Response that carries one refresh token, read from the refresh_token key.
 */
package eu.mirivo.client.login.data.network.model

import com.google.gson.annotations.SerializedName

data class GetRefreshTokenResponse(
    @SerializedName("refresh_token")
    val refreshToken: String,
)
