/*
 * Turns an access-token response into a JwtAccessTokenConfig, converting nextUpdateInSeconds to
 * milliseconds.
 */
package eu.mirivo.client.login.data.network.mapper

import android.os.SystemClock

import eu.mirivo.client.login.data.network.model.GetAccessJwtTokenResponse
import eu.mirivo.client.user.domain.model.JwtAccessTokenConfig

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class AccessJwtTokenResponseMapper @Inject constructor() {

    fun map(response: GetAccessJwtTokenResponse): JwtAccessTokenConfig {
        val now = System.currentTimeMillis()
        val elapsed = SystemClock.elapsedRealtime()
        // The same offset is added to two clocks: elapsedRealtime for the next refresh and
        // wall-clock time for expiry. For example, 300 seconds gives elapsed + 300000 and now +
        // 300000.
        val nextRequestAt = TimeUnit.SECONDS.toMillis(response.nextUpdateInSeconds.toLong())

        return JwtAccessTokenConfig(
            accessToken = response.accessToken,
            nextUpdateAt = elapsed + nextRequestAt,
            refreshAtEpoch = now + nextRequestAt,
        )
    }
}
