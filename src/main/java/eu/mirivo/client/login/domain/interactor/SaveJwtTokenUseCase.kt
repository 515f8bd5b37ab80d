/*
 * Reads the `exp` claim from the access JWT's payload and turns it into two expiry deadlines, each
 * one minute before the real expiry. One deadline is on the wall clock and one on the monotonic
 * clock. Both are stored with the token, while the refresh JWT is stored unchanged. A missing or
 * unreadable `exp` falls back to 0, which makes the access token count as already expired.
 */
package eu.mirivo.client.login.domain.interactor

import android.os.SystemClock
import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.client.user.domain.model.JwtAccessTokenConfig
import eu.mirivo.client.user.util.JwtTokenRepository
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import java.util.Base64
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.text.Charsets
import kotlinx.coroutines.TimeoutCancellationException
import org.json.JSONObject

class SaveJwtTokenUseCase @Inject constructor(
    private val jwtTokenRepository: JwtTokenRepository,
) : SynchronousUseCaseWithArgs<SaveJwtTokenUseCase.Args, Unit> {

    private val logger: Logger = Loggers.Services.auth
    /**
     * JWT segments are base64url-encoded, so the URL-safe decoder is needed rather than the basic
     * one.
     */
    private val b64Decoder by lazy { Base64.getUrlDecoder() }

    private companion object {
        @Deprecated("Make sure to always provide expiration!")
        const val DEFAULT_EXPIRY_SEC = 60
    }

    override fun execute(args: Args) {
        // Store accessJwt in repository
        val exp = args.accessJwt?.let { extractExpiry(it) } ?: 0 // Provide really small exp if null
        args.accessJwt?.let { token -> jwtTokenRepository.setAccessJwt(createJwtConfig(token, exp)) }
        // Store refreshJwt in repository
        args.refreshJwt?.let { refreshJwt -> jwtTokenRepository.setRefreshJwt(refreshJwt) }
    }

    private fun createJwtConfig(
        accessToken: String,
        expSec: Long,
    ): JwtAccessTokenConfig {
        // `exp` is in epoch seconds, so it is scaled to milliseconds to compare with
        // currentTimeMillis.
        val expirationMillis = TimeUnit.SECONDS.toMillis(expSec)
        val currentTimeMillis = System.currentTimeMillis()
        // elapsedRealtime does not jump with wall-clock changes, so validToMonotonic stays
        // meaningful if the user changes the device time.
        val elapsedRealtimeMillis = SystemClock.elapsedRealtime()

        // Example: exp = now + 600 s gives 600000 ms valid, minus the 60000 ms margin leaves
        // 540000, so validToMonotonic = elapsedRealtime + 540000. With exp 0, both durations clamp
        // to 0.
        val tokenValidDuration = (expirationMillis - currentTimeMillis).coerceAtLeast(0)
        // Define safety margin 1 minute
        val safetyMarginMillis = TimeUnit.SECONDS.toMillis(60)
        val bufferedDuration = (tokenValidDuration - safetyMarginMillis).coerceAtLeast(0)

        // validToEpochMillis is not clamped. With exp 0 it becomes -60000, already in the past.
        return JwtAccessTokenConfig(
            accessToken = accessToken,
            nextUpdateAt = elapsedRealtimeMillis + bufferedDuration,
            refreshAtEpoch = expirationMillis - safetyMarginMillis,
        )
    }

    /**
     * Extract exp claim from JWT if present, fallback to 0 if absent.
     */
    private fun extractExpiry(token: String): Long = try {
        // Takes the middle (payload) segment. A token with no '.' throws IndexOutOfBounds, and a
        // missing `exp` makes getLong throw; both end in the generic catch and return 0.
        val payload = token.split('.')[1]
        val json = JSONObject(String(b64Decoder.decode(payload), Charsets.UTF_8))
        // Return exp epoch seconds
        json.getLong("exp")
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException is a subtype of CancellationException, so it must be caught
        // first to be logged and mapped to 0. Any other cancellation is rethrown below.
        logger.e(e, "Failed to extract expiry from token")
        0
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        logger.e(e, "Failed to extract expiry from token")
        0
    }

    data class Args(
        val accessJwt: String?,
        val refreshJwt: String?,
    )
}
