/*
 * Opens the photo picker for an action. It reads the current flow run UUID once and builds a
 * one-step flow model from the action's photo preview step. It pushes that model onto the
 * repository's flow stack, asks the repository to open the picker and records the action's status,
 * in that order.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.verification.core.domain.model.OpenPhotoPickerRequest
import eu.mirivo.verification.core.domain.model.VerificationFlow
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class OpenPhotoPickerUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository,
    private val observeCurrentFlowRunUuidUseCase: ObserveCurrentFlowRunUuidUseCase,
) : SuspendingUseCaseWithArgs<OpenPhotoPickerUseCase.Args, Unit> {
    override suspend fun execute(args: Args) {
        // first() takes a single value and stops collecting, suspending until the UUID flow emits.
        val flowRunUuid = observeCurrentFlowRunUuidUseCase.execute().first()
        val flow = args.flow

        // The step list holds only the preview step, and that same step id is passed as the
        // model's step id.
        val pushFlowModel = VerificationFlow.FlowModel(
            flow.status,
            flowRunUuid,
            listOf(flow.photoPreviewStep),
            flow.photoPreviewStep.stepId,
            null,
            false,
            null,
            null
        )

        verificationFlowRepository.pushFlowToStack(pushFlowModel)
        // stepId is the action's own step, while previewStepId points at the step just pushed onto
        // the stack.
        val request = OpenPhotoPickerRequest(
            stepId = flow.stepId,
            previewStepId = flow.photoPreviewStep.stepId,
            maxFileSizeBytes = flow.maxFileSizeBytes,
            analyticsOpen = flow.analyticsOpen,
            analyticsSelect = flow.analyticsSelect
        )

        verificationFlowRepository.requireOpenPhotoPicker(request)
        verificationFlowRepository.setCurrentFlowStatus(flow.status)
    }

    data class Args(val flow: VerificationFlow.OpenPhotoPickerAction)
}
