/*
 * Starts a verification flow run by fetching its details and then handing the resulting flow to
 * HandleVerificationFlowUseCase. The returned flow is applied immediately.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.verification.core.domain.model.GetFlowDetailsData
import eu.mirivo.verification.core.domain.model.VerificationFlow
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

class InitVerificationFlowUseCase @Inject constructor(
    private val observeIsFirstRequestUseCase: ObserveIsFirstRequestUseCase,
    private val getFlowDetailsUseCase: GetFlowDetailsUseCase,
    private val handleVerificationFlowUseCase: HandleVerificationFlowUseCase,
) :
    SuspendingUseCaseWithArgs<InitVerificationFlowUseCase.Args, Unit> {

    data class Args(val flowRunUuid: String)

    override suspend fun execute(args: Args) {
        val flow = initVerificationFlow(args.flowRunUuid)
        handleVerificationFlowUseCase.execute(HandleVerificationFlowUseCase.Args(flow))
    }

    /**
     * Suspends until the details request's Rx result arrives, and any error from it propagates out
     * of execute.
     */
    private suspend fun initVerificationFlow(flowRunUuid: String): VerificationFlow {
        // Takes only the first value the observable emits. awaitFirst throws if the observable
        // completes without emitting, and then the details fetch never starts.
        val isFirstRequest = observeIsFirstRequestUseCase.execute().awaitFirst()
        return getFlowDetailsUseCase.execute(
            GetFlowDetailsData(
                flowRunUuid,
                null,
                isFirstRequest,
            ),
        ).await()
    }
}
