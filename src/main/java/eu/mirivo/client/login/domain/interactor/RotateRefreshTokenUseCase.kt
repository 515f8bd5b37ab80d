/*
 * Rotates the refresh token through JwtTokenRepository and reports the outcome to analytics.
 * Ordinary exceptions and timeouts are turned into a null return, while other cancellations
 * propagate to the caller.
 */
package eu.mirivo.client.login.domain.interactor

import eu.mirivo.client.analytics.Analytics
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.user.util.JwtTokenRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Use case that rotates the refresh token.
 * Returns the repository's result when successful, null otherwise.
 */
class RotateRefreshTokenUseCase @Inject constructor(
    private val jwtTokenRepository: JwtTokenRepository,
    private val analyticsManager: AnalyticsManager,
) : SuspendingUseCase<String?> {

    override suspend fun execute(): String? {
        // Timeouts are reported as failures, other cancellations are rethrown
        val result = try {
            Result.success(jwtTokenRepository.rotateRefreshToken())
        } catch (e: TimeoutCancellationException) {
            // Must precede the CancellationException clause, since TimeoutCancellationException is
            // its subclass and would otherwise be rethrown.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // Exactly one analytics event is sent: JWTRefreshTokenRotated on success, or a JWTError
        // tagged Token rotation with a fallback message when the error has none.
        result
            .onSuccess { analyticsManager.event(Analytics.JWT.JWTRefreshTokenRotated) }
            .onFailure { error ->
                analyticsManager.event(
                    Analytics.JWT.JWTError(
                        context = "Token rotation",
                        description = error.message ?: "Failed to rotate refresh token"
                    )
                )
            }
        // Any failure becomes null here; the error itself is seen only by analytics.
        return result.getOrNull()
    }
}
