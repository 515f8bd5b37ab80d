/*
 * Obtains a platform integrity token for the current authentication nonce, reports failed fetches
 * as security errors and records how long each fetch took. A blank nonce ends the call with null
 * before any fetch or analytics event. Otherwise the repository result is returned as is, even
 * when it carries an error message, so callers must check both for null and for errorMessage.
 */
package eu.mirivo.client.user.domain.interactor

import android.os.SystemClock
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsArgs
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.user.domain.model.IntegrityContent
import eu.mirivo.client.user.domain.repo.IntegrityTokenRepository
import eu.mirivo.client.user.errors.RequestIntegrityError
import eu.mirivo.client.user.util.Authenticator
import eu.mirivo.client.utils.logger.Loggers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FetchIntegrityTokenUseCase @Inject constructor(
    private val integrityTokenRepository: IntegrityTokenRepository,
    private val authenticator: Authenticator,
    private val analyticsManager: AnalyticsManager,
    private val sendErrorAnalyticsUseCase: SendErrorAnalyticsUseCase,
) : SuspendingUseCase<IntegrityContent?> {

    override suspend fun execute(): IntegrityContent? {
        val providerName = integrityTokenRepository.providerName
        val nonce = authenticator.getNonce()
        Loggers.Core.requestIntegrity.i("Fetch $providerName integrity token for nonce: [$nonce]")
        // Blank covers both empty and whitespace-only nonces.
        if (nonce.isBlank()) {
            return null
        }

        // elapsedRealtime is monotonic, so wall-clock changes during the fetch do not distort the
        // measured duration.
        val before = SystemClock.elapsedRealtime()
        val content = integrityTokenRepository.fetchIntegrityToken(authenticator.getNonce())
        // A null result and a result with an errorMessage both count as failures; the reported
        // cause uses that message, or a fixed text when the content itself is null.
        if (content == null || content.errorMessage != null) {
            val message = "Failed to fetch the integrity token from $providerName"
            sendErrorAnalyticsUseCase.execute(
                SendErrorAnalyticsArgs.Security(RequestIntegrityError(content?.errorMessage ?: "Token is null"), message)
            )
        }

        val after = SystemClock.elapsedRealtime()
        // The conversion truncates, so 1999 ms is reported as 1 second; the timing event is sent
        // for failed fetches as well.
        val timeTakenSec = TimeUnit.MILLISECONDS.toSeconds(after - before)
        analyticsManager.event(AnalyticsEvent.RequestAttestation(timeTakenSec, providerName))
        return content
    }
}
