/*
 * Restarts the verification flow on top of the flow stack. It triggers that flow again over the
 * network to get a fresh flow run id, fetches that run's details, then acts on the result. A new
 * flow model replaces the stack top and gets its step defaults predefined. A close action records
 * its status and closes the form. Picker and next-run actions go to their own use cases.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.verification.core.domain.model.GetFlowDetailsData
import eu.mirivo.verification.core.domain.model.VerificationFlow
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import eu.mirivo.verification.core.network.repository.VerificationNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

/**
 * A use case for trying the flow again.
 */
class TryAgainUseCase @Inject internal constructor(
    private val verificationNetworkRepository: VerificationNetworkRepository,
    private val verificationFlowRepository: VerificationFlowRepository,
    private val getFlowDetailsUseCase: GetFlowDetailsUseCase,
    private val predefineDefaultValuesForStepUseCase: PredefineDefaultValuesForStepUseCase,
    private val updateCurrentFlowUseCase: UpdateCurrentFlowUseCase,
    private val closeFormUseCase: CloseFormUseCase,
    private val openFilePickerUseCase: OpenFilePickerUseCase,
    private val openPhotoPickerUseCase: OpenPhotoPickerUseCase,
    private val openNextFlowRunUseCase: OpenNextFlowRunUseCase
) : SuspendingUseCase<Unit> {

    override suspend fun execute() {
        // awaitFirst takes only the first value the stack emits, and the cast throws if that value
        // is not a FlowModel.
        val flow = verificationFlowRepository.observeCurrentFlowStack().awaitFirst() as VerificationFlow.FlowModel
        // Trigger the flow across the network layer.
        val flowRunId = verificationNetworkRepository.triggerFlow(flow.id).await()

        // Get the flow details
        val verificationFlow = getFlowDetailsUseCase.execute(
            GetFlowDetailsData(
                flowRunId,
                null,
                true
            )
        ).await()

        // The dispatch acts on the freshly fetched run, not on the flow that was read from the
        // stack.
        handleVerificationFlow(verificationFlow)
    }

    private suspend fun handleVerificationFlow(verificationFlow: VerificationFlow) {
        when (verificationFlow) {
            is VerificationFlow.FlowModel -> resetFlow(verificationFlow)
            is VerificationFlow.CloseAction -> closeFlow(verificationFlow)
            is VerificationFlow.OpenFilePickerAction -> openFilePickerUseCase.execute(OpenFilePickerUseCase.Args(verificationFlow))
            is VerificationFlow.OpenPhotoPickerAction -> openPhotoPickerUseCase.execute(OpenPhotoPickerUseCase.Args(verificationFlow))
            is VerificationFlow.OpenNextFlowRunAction -> openNextFlowRunUseCase.execute(OpenNextFlowRunUseCase.Args(verificationFlow))
        }
    }

    /**
     * The status is stored before the form closes, so the repository already holds the outcome
     * when the close runs.
     */
    private fun closeFlow(verificationFlow: VerificationFlow) {
        verificationFlowRepository.setCurrentFlowStatus(verificationFlow.status)
        closeFormUseCase.execute()
    }

    /**
     * The stack, current step and status are replaced first, and the defaults step is then
     * awaited, so execute returns only after both are done.
     */
    private suspend fun resetFlow(newFlow: VerificationFlow.FlowModel) {
        updateCurrentFlowUseCase.execute(UpdateCurrentFlowUseCase.Args(newFlow))
        predefineDefaultValuesForStepUseCase.execute(PredefineDefaultValuesForStepUseCase.Args(newFlow.steps)).await()
    }
}
