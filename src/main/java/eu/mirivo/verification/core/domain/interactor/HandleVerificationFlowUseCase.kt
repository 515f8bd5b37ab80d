/*
 * Routes a resolved verification flow to the action it calls for. A full flow model becomes the
 * current flow, and a close action records the flow's status and then closes the form. Picker and
 * next-run actions are passed to their own use cases. Any other kind of flow is ignored without
 * error.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.verification.core.domain.model.VerificationFlow
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class HandleVerificationFlowUseCase @Inject constructor(
    private val setCurrentFlowUseCase: SetCurrentFlowUseCase,
    private val verificationFlowRepository: VerificationFlowRepository,
    private val closeFormUseCase: CloseFormUseCase,
    private val openFilePickerUseCase: OpenFilePickerUseCase,
    private val openPhotoPickerUseCase: OpenPhotoPickerUseCase,
    private val openNextFlowRunUseCase: OpenNextFlowRunUseCase,
) : SuspendingUseCaseWithArgs<HandleVerificationFlowUseCase.Args, Unit> {

    data class Args(val flow: VerificationFlow)

    override suspend fun execute(args: Args) {
        /**
         * The subject is bound to flow so that each branch gets the smart-cast subtype its use
         * case's Args expects.
         */
        when (val flow = args.flow) {
            is VerificationFlow.FlowModel -> {
                // Suspends until the Rx result of setting the current flow completes, so a failure
                // there is thrown out of execute.
                setCurrentFlowUseCase.execute(SetCurrentFlowUseCase.Args(flow)).await()
            }
            is VerificationFlow.CloseAction -> closeFlow(flow)
            is VerificationFlow.OpenFilePickerAction -> {
                openFilePickerUseCase.execute(OpenFilePickerUseCase.Args(flow))
            }
            is VerificationFlow.OpenPhotoPickerAction -> {
                openPhotoPickerUseCase.execute(OpenPhotoPickerUseCase.Args(flow))
            }
            is VerificationFlow.OpenNextFlowRunAction -> {
                openNextFlowRunUseCase.execute(OpenNextFlowRunUseCase.Args(flow))
            }
            else -> {}
        }
    }

    /**
     * The status is read from the base VerificationFlow type, so any flow passed here can supply
     * one.
     */
    private fun closeFlow(flow: VerificationFlow) {
        verificationFlowRepository.setCurrentFlowStatus(flow.status)
        closeFormUseCase.execute()
    }
}
