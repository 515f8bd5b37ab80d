/*
 * Turns each polling timeout from the repository into one delayed status fetch for the given flow
 * run, and exposes the results as a Flow.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCaseWithArgs
import eu.mirivo.verification.core.domain.model.HybridVerificationStatus
import eu.mirivo.verification.core.network.repository.HybridVerificationRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class ObserveHybridVerificationStatusUseCase @Inject constructor(
    private val hybridVerificationRepository: HybridVerificationRepository,
) : FlowUseCaseWithArgs<ObserveHybridVerificationStatusUseCase.Args, HybridVerificationStatus> {
    override fun execute(args: Args): Flow<HybridVerificationStatus> {
        // transformLatest cancels any pending wait or fetch when a new timeout arrives, so only
        // the latest timeout yields a status.
        return hybridVerificationRepository.getPollingTimeout().asFlow().transformLatest { timeout ->
            delay(timeout * MULTIPLIER_SECONDS)
            // The awaited Single result is emitted once per timeout; if the fetch fails, await
            // throws and the error ends the flow.
            emitAll(
                flowOf(
                    hybridVerificationRepository.getHybridVerificationStatus(
                        flowRunUuid = args.flowRunUuid
                    ).await()
                )
            )
        }
    }

    data class Args(
        val flowRunUuid: String,
    )

    private companion object {
        const val MULTIPLIER_SECONDS = 1000L
    }
}
