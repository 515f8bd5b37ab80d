/*
 * Reads the answers stored for the step, posts them with the current flow run uuid, stores the
 * returned status and then closes the form. Each step awaits the one before it, so a failed read
 * or request throws out of execute and neither the status nor the close happens.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import eu.mirivo.verification.core.network.mapper.VerificationUserInputMapper
import eu.mirivo.verification.core.network.repository.VerificationNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Submits one step's answers for the current flow run, takes the status the backend answers with
 * as the flow's status and closes the form.
 */
internal class SubmitUserDataAndCloseUseCase @Inject constructor(
    private val observeCurrentFlowRunUuidUseCase: ObserveCurrentFlowRunUuidUseCase,
    private val verificationNetworkRepository: VerificationNetworkRepository,
    private val verificationFlowRepository: VerificationFlowRepository,
    private val userInputMapper: VerificationUserInputMapper,
    private val closeFormUseCase: CloseFormUseCase,
) : SuspendingUseCaseWithArgs<SubmitUserDataAndCloseUseCase.Args, Unit> {

    data class Args(val stepId: String)

    override suspend fun execute(args: Args) {
        /**
         * awaitFirst takes just the first emission, so the answers stored at this point are the
         * ones sent.
         */
        val userInputs = verificationFlowRepository.observeUserInput(withStepId = args.stepId).awaitFirst()
        val status = verificationNetworkRepository.submitUserData(
            flowRunUuid = observeCurrentFlowRunUuidUseCase.execute().first(),
            userInputs = userInputMapper.map(userInputs),
            stepId = args.stepId,
        ).await()
        /**
         * Stored before the close, so the form closes with the backend's new status already set.
         */
        verificationFlowRepository.setCurrentFlowStatus(status)
        closeFormUseCase.execute()
    }
}
