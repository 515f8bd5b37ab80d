/*
 * Holds JWT access and refresh tokens and the suspend operations that obtain them. The access
 * config can be changed only through setAccessJwt, while the refresh token has a plain getter and
 * setter. fetchJwtTokens gets and stores a refresh token, fetchAccessToken exchanges a given
 * refresh token for an access token, and rotateRefreshToken replaces the refresh token. clear
 * drops the locally saved tokens.
 */
package eu.mirivo.client.user.util

import eu.mirivo.client.user.domain.model.JwtAccessTokenConfig

interface JwtTokenRepository {
    /**
     * Access token to be used for authentication
     * @return tokens to be used
     */
    fun getAccessJwtConfig(): JwtAccessTokenConfig?

    /**
     * Sets access token config for authentication
     * @param config jwt access token to set
     */
    fun setAccessJwt(config: JwtAccessTokenConfig)

    /**
     * Refresh token to fetch new access token
     */
    fun getRefreshJwt(): String?
    fun setRefreshJwt(jwt: String)

    /**
     * Clears locally saved tokens
     */
    fun clear()

    /**
     * Rotates refresh token
     * @return access token to be used for bearer requests
     */
    suspend fun rotateRefreshToken(): String?

    /**
     * Fetches new access token using refresh token
     * @param refreshToken refresh token to be used
     * @return access token to be used for bearer requests
     */
    suspend fun fetchAccessToken(refreshToken: String): String?

    /**
     * Fetches refresh token from backend and stores it to local data
     */
    suspend fun fetchJwtTokens()
}
