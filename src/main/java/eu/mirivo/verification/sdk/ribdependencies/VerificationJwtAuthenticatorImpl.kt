/*
 * Fills the JwtTokenRepository role with a stub that stores nothing. The access config and refresh
 * token getters always return null, the setters and clear discard their input, and the suspend
 * calls return without suspending or touching the network.
 */
package eu.mirivo.verification.sdk.ribdependencies

import eu.mirivo.client.user.domain.model.JwtAccessTokenConfig
import eu.mirivo.client.user.util.JwtTokenRepository
import javax.inject.Inject

internal class VerificationJwtAuthenticatorImpl @Inject constructor() : JwtTokenRepository {
    override fun getAccessJwtConfig(): JwtAccessTokenConfig? = null
    override fun setAccessJwt(config: JwtAccessTokenConfig) {
        // do nothing
    }
    override suspend fun fetchAccessToken(refreshToken: String): String = ""
    override suspend fun rotateRefreshToken(): String? = null
    override fun clear() {
        // do nothing
    }
    override suspend fun fetchJwtTokens() {
        // do nothing
    }
    override fun getRefreshJwt(): String? = null
    override fun setRefreshJwt(jwt: String) {
        // do nothing
    }
}
