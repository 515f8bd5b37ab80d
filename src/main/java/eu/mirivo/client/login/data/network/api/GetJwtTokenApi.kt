/*
 * Retrofit endpoints for the JWT flow: obtaining a refresh token, rotating it, and exchanging it
 * for an access token, each authenticated through the Authorization header.
 */
package eu.mirivo.client.login.data.network.api

import eu.mirivo.client.login.data.network.model.GetAccessJwtTokenResponse
import eu.mirivo.client.login.data.network.model.GetRefreshTokenResponse
import eu.mirivo.client.network.retry.Retryable

import retrofit2.http.Header
import retrofit2.http.POST

interface GetJwtTokenApi {

    /**
     * Retrofit sends the token argument as the header value unchanged, so callers must include any
     * scheme prefix themselves.
     */
    @POST("auth/authenticate")
    suspend fun getRefreshJwtToken(
        @Header("Authorization") token: String,
    ): GetRefreshTokenResponse

    @Retryable(incrementalBackoff = true)
    @POST("auth/rotateRefresh")
    suspend fun rotateRefreshJwtToken(
        @Header("Authorization") token: String,
    ): GetRefreshTokenResponse

    @POST("auth/getAccessToken")
    suspend fun getAccessJwtToken(
        @Header("Authorization") token: String,
    ): GetAccessJwtTokenResponse

    companion object {
        const val SERVICE_NAME = "user-auth/profile"
    }
}
