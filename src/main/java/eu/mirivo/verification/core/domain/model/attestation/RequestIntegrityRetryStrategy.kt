package eu.mirivo.verification.core.domain.model.attestation

import eu.mirivo.client.user.domain.model.IntegrityContent
import eu.mirivo.verification.core.domain.model.RetryStrategy
import kotlinx.coroutines.delay

/**
 * How an integrity token request is repeated while the provider answers with a retryable error.
 */
sealed class RequestIntegrityRetryStrategy : RetryStrategy<IntegrityContent?, String> {

    /**
     * Up to [maxAttempts] requests, waiting twice as long before each new one; every answer with an
     * error is reported, and the last answer is returned whatever it is.
     */
    class ExponentialBackoff(private val maxAttempts: Int) : RequestIntegrityRetryStrategy() {

        override suspend fun execute(
            action: suspend () -> IntegrityContent?,
            retryWhen: (IntegrityContent?) -> Boolean,
            onError: (String) -> Unit,
            onSuccess: () -> Unit,
        ): IntegrityContent? {
            var delayMs = INITIAL_DELAY_MS
            var attempt = 1
            while (true) {
                val result = action()
                result?.errorMessage?.let(onError)
                if (attempt >= maxAttempts || !retryWhen(result)) {
                    onSuccess()
                    return result
                }
                delay(delayMs)
                delayMs *= 2
                attempt++
            }
        }
    }

    private companion object {
        const val INITIAL_DELAY_MS = 1_000L
    }
}
