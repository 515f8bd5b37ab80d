/*
 * Turns one user event into a UserSession, by signing in the event's user or by opening an
 * anonymous session when there is no user. Failed attempts are retried after a fixed pause, then
 * the session is emitted or the last error is thrown.
 */
package eu.mirivo.client.analytics.services

import eu.mirivo.client.user.domain.model.UserEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun FlowCollector<AnalyticsParametersCollector.UserSession>.flatMapUserEvent(
    event: UserEvent,
    parametersCollector: AnalyticsParametersCollector,
) {
    val attemptDelayMs = 3000L
    val maxAttemptCount = 3

    emitAll(flow {
        var failedAttempts = 0
        var result: Result<AnalyticsParametersCollector.UserSession>
        // Worked count: with a maximum of 3, a call that always fails runs 4 times with 3 pauses
        // of 3000 ms, about 9 s in all, and then getOrThrow rethrows the last exception.
        do {
            result = try {
                // A timeout counts as a failed attempt and is retried;
                // any other cancellation is passed on.
                Result.success(
                    event.user?.let { parametersCollector.createUserSignIn(it) }
                        ?: parametersCollector.createAnonymousSession()
                )
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                // This catch comes before the generic one, so cancelling the caller stops the
                // retry loop instead of counting as a failure.
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            if (result.isFailure) {
                failedAttempts++
                if (result.exceptionOrNull() == null) {
                    throw IllegalStateException("Failure result, but no exception")
                }
                if (failedAttempts <= maxAttemptCount) {
                    delay(attemptDelayMs)
                }
            }
        } while (result.isFailure && failedAttempts <= maxAttemptCount)
        emit(result.getOrThrow())
    })
}
