/*
 * Refreshes the Google session through silent sign-in and reports the outcome to analytics. An
 * expiry event is always sent first, and a success adds a success event. A failure is wrapped in
 * RefreshGoogleTokenException, logged, sent as a failure event and reported through the error
 * analytics use case.
 */
package eu.mirivo.client.social.domain.usecase

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsArgs
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.social.data.GoogleAuthRepository
import eu.mirivo.client.social.error.RefreshGoogleTokenException
import eu.mirivo.client.utils.logger.Loggers
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException

class GoogleRefreshTokenUseCase @Inject constructor(
    private val googleAuthRepository: GoogleAuthRepository,
    private val analyticsManager: AnalyticsManager,
    private val sendErrorAnalyticsUseCase: SendErrorAnalyticsUseCase,
) : SuspendingUseCase<Unit> {

    private val authLogger = Loggers.Services.auth

    @Suppress("TooGenericExceptionCaught") // timeouts are reported as failures, other cancellations propagate
    override suspend fun execute() {
        analyticsManager.event(AnalyticsEvent.GoogleAuthTokenExpired)
        val result = try {
            Result.success(googleAuthRepository.silentSignIn())
        } catch (timeoutException: TimeoutCancellationException) {
            Result.failure(timeoutException)
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (e: Exception) {
            Result.failure(e)
        }
        if (result.isSuccess) {
            analyticsManager.event(AnalyticsEvent.GoogleAuthTokenRefreshSuccess)
        }
        // A success has no exception, so execution stops here after the success event.
        val exception = result.exceptionOrNull() ?: return
        val refreshGoogleTokenException = RefreshGoogleTokenException(
            message = "Google silent sign in error",
            cause = exception
        )
        authLogger.e(refreshGoogleTokenException)
        analyticsManager.event(AnalyticsEvent.GoogleAuthTokenRefreshFailure)
        // The report passes the wrapper's cause and falls back to the wrapper itself only if that
        // cause is null.
        sendErrorAnalyticsUseCase.execute(
            SendErrorAnalyticsArgs.Auth(
                error = refreshGoogleTokenException.cause ?: refreshGoogleTokenException,
                description = "Failed to refresh Google token",
            )
        )
    }
}
