/*
 * Fetches JWT tokens once for a user who has no stored access JWT config, and only while the
 * JWTAuth experiment is on. The single execute call checks both guards and runs the repository
 * fetch. Any ordinary failure or timeout is folded into a Result, which then sends either a
 * migrated event or a JWTError event tagged Migration.
 */
package eu.mirivo.client.login.domain.interactor

import eu.mirivo.client.analytics.Analytics
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.user.util.JwtTokenRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Use case that ensures JWT config exists when user was logged in with basic auth only.
 * Fetches JWT tokens when the JWT experiment is enabled and no access JWT config is stored.
 */
class FetchJwtTokensUseCase @Inject constructor(
    private val jwtTokenRepository: JwtTokenRepository,
    private val targetingManager: TargetingManager,
    private val analyticsManager: AnalyticsManager
) : SuspendingUseCase<Unit> {

    override suspend fun execute() {
        if (!targetingManager.get(Experiment.BoolExperiment.JWTAuth)) return
        // An existing config means the migration already happened, so nothing is fetched and no
        // analytics event is sent.
        if (jwtTokenRepository.getAccessJwtConfig() != null) return

        // Timeouts are reported as failures, other cancellations are rethrown
        val result = try {
            jwtTokenRepository.fetchJwtTokens()
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so this clause
            // must stay above the rethrow clause or timeouts would be rethrown instead of
            // reported.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        result
            .onSuccess { analyticsManager.event(Analytics.JWT.JWTFromBasicAuthMigrated) }
            .onFailure { error ->
                analyticsManager.event(
                    Analytics.JWT.JWTError(
                        context = "Migration",
                        description = error.message ?: "Failed to fetch JWT tokens"
                    )
                )
            }
    }
}
