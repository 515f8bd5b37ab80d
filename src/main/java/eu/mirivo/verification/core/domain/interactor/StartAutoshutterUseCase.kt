/*
 * Runs the autoshutter as a suspending timer: the state is marked started, the coroutine waits the
 * given delay, and then the state is marked completed.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.verification.core.domain.model.AutoshutterState
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

class StartAutoshutterUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository
) : SuspendingUseCaseWithArgs<StartAutoshutterUseCase.Args, Unit> {

    data class Args(val delayMs: Long)

    override suspend fun execute(args: Args) {
        verificationFlowRepository.setAutoshutterState(AutoshutterState.STARTED)
        delay(args.delayMs)
        /**
         * If the coroutine is cancelled during the wait, delay or yield throws, so COMPLETED is
         * never written and the state stays STARTED.
         */
        yield()
        verificationFlowRepository.setAutoshutterState(AutoshutterState.COMPLETED)
    }
}
