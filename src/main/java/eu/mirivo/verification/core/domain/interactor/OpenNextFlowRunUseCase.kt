/*
 * Fetches the details of the next flow run and acts on the kind of result that comes back. A full
 * flow model replaces the current flow, and default values are then set for its steps. A close
 * action records its status and closes the form. File and photo picker actions are handed to their
 * own use cases. Another next-run action repeats the whole process.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.verification.core.domain.model.GetFlowDetailsData
import eu.mirivo.verification.core.domain.model.VerificationFlow
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class OpenNextFlowRunUseCase @Inject constructor(
    private val getFlowDetailsUseCase: GetFlowDetailsUseCase,
    private val updateCurrentFlowUseCase: UpdateCurrentFlowUseCase,
    private val predefineDefaultValuesForStepUseCase: PredefineDefaultValuesForStepUseCase,
    private val verificationFlowRepository: VerificationFlowRepository,
    private val closeFormUseCase: CloseFormUseCase,
    private val openFilePickerUseCase: OpenFilePickerUseCase,
    private val openPhotoPickerUseCase: OpenPhotoPickerUseCase,
) : SuspendingUseCaseWithArgs<OpenNextFlowRunUseCase.Args, Unit> {
    /**
     * Only the first matching branch runs; a result of any other type falls through, and the call
     * returns without any effect.
     */
    override suspend fun execute(args: Args) {
        val flow = args.flow
        val nextFlowRunUuid = flow.nextFlowRunUuid
        val newFlow = initVerificationFlow(nextFlowRunUuid)
        if (newFlow is VerificationFlow.FlowModel) {
            resetFlow(newFlow)
            return
        }

        if (newFlow is VerificationFlow.CloseAction) {
            closeFlow(newFlow)
            return
        }

        if (newFlow is VerificationFlow.OpenFilePickerAction) {
            openFilePickerUseCase.execute(OpenFilePickerUseCase.Args(newFlow))
            return
        }

        if (newFlow is VerificationFlow.OpenPhotoPickerAction) {
            openPhotoPickerUseCase.execute(OpenPhotoPickerUseCase.Args(newFlow))
            return
        }

        if (newFlow is VerificationFlow.OpenNextFlowRunAction) {
            // Recurses with the returned action, so a chain of next-run results is followed until
            // some other type comes back.
            execute(Args(newFlow))
            return
        }
    }

    private fun closeFlow(newFlow: VerificationFlow) {
        verificationFlowRepository.setCurrentFlowStatus(newFlow.status)
        closeFormUseCase.execute()
    }

    private suspend fun initVerificationFlow(flowRunUuid: String): VerificationFlow {
        // The first-request flag is set before every fetch, including each recursive one.
        verificationFlowRepository.setIsFirstRequestInVerification(true)
        val data = GetFlowDetailsData(
            flowRunUuid,
            null,
            true,
        )
        return getFlowDetailsUseCase.execute(data).await()
    }

    private suspend fun resetFlow(newFlow: VerificationFlow.FlowModel) {
        // The current flow is updated first, and only then are the defaults set for its steps;
        // await suspends until that completes.
        updateCurrentFlowUseCase.execute(UpdateCurrentFlowUseCase.Args(newFlow))
        predefineDefaultValuesForStepUseCase.execute(PredefineDefaultValuesForStepUseCase.Args(newFlow.steps)).await()
    }

    data class Args(val flow: VerificationFlow.OpenNextFlowRunAction)
}
