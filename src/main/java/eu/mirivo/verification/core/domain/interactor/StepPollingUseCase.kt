/*
 * Periodically refetches the details of the current verification flow run and passes each fetched
 * flow to the verification flow handler. execute turns Args.intervalSec into a tick stream, and
 * each tick runs refreshVerificationFlow. Each refresh reads the current run UUID and the
 * first-request flag once. It then requests flow details on the IO dispatcher, retrying failures
 * after a fixed delay. Only a non-null result reaches HandleVerificationFlowUseCase.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.coroutines.extensions.intervalFlow
import eu.mirivo.verification.core.domain.model.GetFlowDetailsData
import eu.mirivo.verification.core.domain.model.VerificationFlow
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

internal class StepPollingUseCase @Inject constructor(
    private val observeCurrentFlowRunUuidUseCase: ObserveCurrentFlowRunUuidUseCase,
    private val dispatchers: DispatchersBundle,
    private val observeIsFirstRequestUseCase: ObserveIsFirstRequestUseCase,
    private val getFlowDetailsUseCase: GetFlowDetailsUseCase,
    private val handleVerificationFlowUseCase: HandleVerificationFlowUseCase,
) : SuspendingUseCaseWithArgs<StepPollingUseCase.Args, Unit> {

    override suspend fun execute(args: Args) {
        // Both the first wait and the spacing between ticks are intervalSec seconds.
        // transformLatest cancels a refresh that is still running when the next tick arrives, so
        // at most one refresh is in flight at a time.
        intervalFlow(
            initialDelay = args.intervalSec.toLong(),
            delay = args.intervalSec.toLong(),
            unit = TimeUnit.SECONDS,
        )
            .transformLatest {
                emitAll(
                    flow {
                        refreshVerificationFlow()

                        // regardless of the result, a signal is emitted for each tick
                        emit(Unit)
                    }
                )
            }
            .collect()
    }

    private suspend fun refreshVerificationFlow() {
        // first() takes a single snapshot pairing the current run UUID with the first-request
        // flag, and it suspends until both sources have emitted at least once.
        val refreshFlowData = observeCurrentFlowRunUuidUseCase.execute()
            .combine(observeIsFirstRequestUseCase.execute().asFlow()) { currentFlowRunUuid, isFirstRequest ->
                GetFlowDetailsData(
                    flowRunUuid = currentFlowRunUuid,
                    predefinedValues = null,
                    isFirstRequest = isFirstRequest
                )
            }
            .first()

        // failed requests are retried up to MAX_RETRIES times with a fixed delay
        val verificationFlow: VerificationFlow = withContext(dispatchers.io) {
            var numberOfRetries = 0
            while (true) {
                val getFlowDetailsResult = try {
                    Result.success(getFlowDetailsUseCase.execute(refreshFlowData).await())
                } catch (e: TimeoutCancellationException) {
                    Result.failure(e)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Result.failure(e)
                }

                if (getFlowDetailsResult.isSuccess) {
                    return@withContext getFlowDetailsResult.getOrNull()
                }

                // With MAX_RETRIES = 3 there are at most four attempts. Failures one to three give
                // counts 1 to 3 and wait one second each, and the fourth failure gives a count of
                // 4 and returns null.
                numberOfRetries++
                getFlowDetailsResult.validateRetry()
                if (numberOfRetries <= MAX_RETRIES) {
                    val currentRetryDelayMs = RETRY_INITIAL_DELAY_MS
                    delay(currentRetryDelayMs.toLong())
                } else {
                    return@withContext getFlowDetailsResult.getOrNull()
                }
            }
            @Suppress("UNREACHABLE_CODE")
            null
        } ?: return

        handleVerificationFlowUseCase.execute(HandleVerificationFlowUseCase.Args(verificationFlow))
    }

    /**
     * Throws IllegalStateException through error() when a result that is not a success carries no
     * exception.
     */
    private fun Result<*>.validateRetry() {
        if (exceptionOrNull() == null) {
            error("Failure result, but no exception")
        }
    }

    data class Args(
        val intervalSec: Int,
    )

    private companion object {
        const val MAX_RETRIES = 3
        const val RETRY_INITIAL_DELAY_MS = 1000
    }
}
