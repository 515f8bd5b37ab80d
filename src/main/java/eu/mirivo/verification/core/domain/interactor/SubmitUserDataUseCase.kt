package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.verification.core.domain.model.GetFlowDetailsData
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Sends the answers given so far with a flow-details request for the current flow run, once the
 * step has an answer, and continues with the flow the backend answers with.
 */
internal class SubmitUserDataUseCase @Inject constructor(
    private val observeCurrentFlowRunUuidUseCase: ObserveCurrentFlowRunUuidUseCase,
    private val verificationFlowRepository: VerificationFlowRepository,
    private val observeIsFirstRequestUseCase: ObserveIsFirstRequestUseCase,
    private val getFlowDetailsUseCase: GetFlowDetailsUseCase,
    private val handleVerificationFlowUseCase: HandleVerificationFlowUseCase,
) : SuspendingUseCaseWithArgs<SubmitUserDataUseCase.Args, Unit> {

    data class Args(val stepId: String)

    override suspend fun execute(args: Args) {
        // Waits for the step's answers to be stored before the request reads them.
        verificationFlowRepository.observeUserInput(withStepId = args.stepId).awaitFirst()
        val flow = getFlowDetailsUseCase.execute(
            GetFlowDetailsData(
                flowRunUuid = observeCurrentFlowRunUuidUseCase.execute().first(),
                predefinedValues = null,
                isFirstRequest = observeIsFirstRequestUseCase.execute().awaitFirst(),
            ),
        ).await()
        handleVerificationFlowUseCase.execute(HandleVerificationFlowUseCase.Args(flow))
    }
}
