/*
 * Stores and refreshes the user's JWT pair, a refresh token string and an access-token config, in
 * USER-scoped preferences. fetchJwtTokens exchanges the Authenticator's Base64 auth header for a
 * refresh token and saves it. It then calls fetchAccessToken, which gets, maps and saves an access
 * token. rotateRefreshToken replaces the stored refresh token in the same way. The setters and
 * clear() are synchronized on the instance, and clear() is the only method here that deletes the
 * tokens.
 */
package eu.mirivo.client.login.data

import android.os.SystemClock
import eu.mirivo.client.login.data.network.api.GetJwtTokenApi
import eu.mirivo.client.login.data.network.mapper.AccessJwtTokenResponseMapper
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.sharedprefs.PreferenceKey.Scope.USER
import eu.mirivo.client.user.domain.model.JwtAccessTokenConfig
import eu.mirivo.client.user.util.Authenticator
import eu.mirivo.client.user.util.JwtTokenRepository
import javax.inject.Inject

class JwtTokenRepositoryImpl @Inject constructor(
    preferenceFactory: CoroutinesPreferenceFactory,
    private val getJwtTokenApi: GetJwtTokenApi,
    private val authenticator: Authenticator,
    private val accessJwtTokenResponseMapper: AccessJwtTokenResponseMapper,
) : NoOpLogoutCleanable(), JwtTokenRepository {

    /**
     * An empty accessToken in the default marks "no token", and getAccessJwtConfig turns that into
     * null.
     */
    private val accessJwtPreference = preferenceFactory
        .createObjectPreference(
            preferenceKey = PreferenceKey(
                key = ACCESS_JWT_KEY,
                defaultValue = JwtAccessTokenConfig(
                    accessToken = "",
                    nextUpdateAt = 0,
                    refreshAtEpoch = 0
                ),
                scope = USER
            )
        )

    private val refreshJwtPreference = preferenceFactory.createStringPreference(
        preferenceKey = PreferenceKey(
            key = REFRESH_JWT_KEY,
            defaultValue = EMPTY,
            scope = USER
        )
    )

    override val tag: String
        get() = "JwtTokenRepository"

    @Synchronized
    override fun setAccessJwt(config: JwtAccessTokenConfig) {
        accessJwtPreference.set(config)
    }

    @Synchronized
    override fun setRefreshJwt(jwt: String) {
        refreshJwtPreference.set(jwt)
    }

    // Recomputes nextUpdateAt relative to the current elapsed realtime
    override fun getAccessJwtConfig(): JwtAccessTokenConfig? = accessJwtPreference
        .get()
        .takeIf { it.accessToken.isNotEmpty() }
        ?.let { cachedConfig ->
            val currentRealTimeMillis = System.currentTimeMillis()
            // nextUpdateAt is measured on the elapsedRealtime clock, while refreshAtEpoch is
            // wall-clock epoch milliseconds, so the two clocks are bridged below.
            val currentElapsedTimeMillis = SystemClock.elapsedRealtime()
            JwtAccessTokenConfig(
                accessToken = cachedConfig.accessToken,
                nextUpdateAt = if (currentElapsedTimeMillis < cachedConfig.nextUpdateAt &&
                    currentRealTimeMillis < cachedConfig.refreshAtEpoch
                ) {
                    // If the stored time is still ahead and refreshAtEpoch has not passed, it is
                    // kept. For example, a stored 5_000 with a current elapsed time of 2_000 gives
                    // 5_000.
                    cachedConfig.nextUpdateAt
                } else {
                    // Otherwise the value is rebuilt from the wall-clock distance to
                    // refreshAtEpoch. For example, elapsed 10_000 with refreshAtEpoch 60_000 ms
                    // ahead gives 70_000. If refreshAtEpoch has already passed, the offset is
                    // negative and the result falls behind the current elapsed time, meaning the
                    // token is due now. The rebuilt config is returned but not saved.
                    currentElapsedTimeMillis + (cachedConfig.refreshAtEpoch - currentRealTimeMillis)
                },
                refreshAtEpoch = cachedConfig.refreshAtEpoch,
            )
        }

    /**
     * The empty-string default maps to null.
     */
    override fun getRefreshJwt(): String? = refreshJwtPreference.get().takeIf { it != EMPTY }

    override suspend fun fetchAccessToken(refreshToken: String): String {
        // The refresh token is sent with a "Bearer " prefix. The mapped config is saved before its
        // access token is returned.
        val accessTokenDto = getJwtTokenApi.getAccessJwtToken(token = "Bearer $refreshToken")
        val accessTokenConfig = accessJwtTokenResponseMapper.map(accessTokenDto)
        setAccessJwt(accessTokenConfig)
        return accessTokenConfig.accessToken
    }

    override suspend fun fetchJwtTokens() {
        // If the auth header is null or empty, this returns without making any network call.
        val authToken = authenticator.getBase64AuthHeader().takeIf { it.isNullOrEmpty().not() }
            ?: return

        val refreshTokenDto = getJwtTokenApi.getRefreshJwtToken(authToken)
        // The refresh token is saved before the access-token request, so it stays stored even if
        // that request throws.
        setRefreshJwt(refreshTokenDto.refreshToken)
        fetchAccessToken(refreshTokenDto.refreshToken)
    }

    override suspend fun rotateRefreshToken(): String {
        val refreshToken = getRefreshJwt()
            ?: throw IllegalStateException("No refresh token stored")
        // This rotates the currently stored refresh token. The returned token replaces it and is
        // then used to fetch and return a new access token.
        val refreshTokenDto = getJwtTokenApi.rotateRefreshJwtToken("Bearer $refreshToken")
        setRefreshJwt(refreshTokenDto.refreshToken)
        return fetchAccessToken(refreshTokenDto.refreshToken)
    }

    @Synchronized
    override fun clear() {
        accessJwtPreference.delete()
        refreshJwtPreference.delete()
    }

    private companion object {
        const val ACCESS_JWT_KEY = "access_jwt_config"
        const val REFRESH_JWT_KEY = "refresh_jwt"
        const val EMPTY = ""
    }
}
