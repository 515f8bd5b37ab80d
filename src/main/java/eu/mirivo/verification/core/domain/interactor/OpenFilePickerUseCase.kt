/*
 * Handles a file-picker action from the verification flow: it copies the step id, input uuids,
 * accepted formats and analytics fields into a repository request, then applies the action's
 * status to the current flow.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.verification.core.domain.model.OpenFilePickerRequest
import eu.mirivo.verification.core.domain.model.VerificationFlow
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import javax.inject.Inject

class OpenFilePickerUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository
) : SuspendingUseCaseWithArgs<OpenFilePickerUseCase.Args, Unit> {

    data class Args(val flow: VerificationFlow.OpenFilePickerAction)

    override suspend fun execute(args: Args) {
        /**
         * Suspends until the repository call returns; if it throws, the status update below is
         * skipped.
         */
        verificationFlowRepository.requireOpenFilePicker(
            OpenFilePickerRequest(
                stepId = args.flow.stepId,
                fileSizeInputUuid = args.flow.fileSizeInputUuid,
                fileNameInputUuid = args.flow.fileNameInputUuid,
                supportedFileFormats = args.flow.supportedFileFormats,
                analyticsOpen = args.flow.analyticsOpen,
                analyticsSelect = args.flow.analyticsSelect
            )
        )
        /**
         * The new status is taken directly from the action and does not depend on the picker's
         * outcome.
         */
        verificationFlowRepository.setCurrentFlowStatus(args.flow.status)
    }
}
