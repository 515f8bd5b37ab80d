/*
 * Uploads the file for one step under the current flow run. The flow the server returns then goes
 * to the shared flow handler, which decides what happens next.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.verification.core.domain.model.VerificationFlow
import eu.mirivo.verification.core.domain.repository.VerificationFileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class UploadFileUseCase @Inject constructor(
    private val fileRepository: VerificationFileRepository,
    private val observeCurrentFlowRunUuidUseCase: ObserveCurrentFlowRunUuidUseCase,
    private val handleVerificationFlowUseCase: HandleVerificationFlowUseCase
) : SuspendingUseCaseWithArgs<UploadFileUseCase.Args, Unit> {

    override suspend fun execute(args: Args) {
        // first() reads one value and stops collecting, so the upload uses the run that is current
        // when execute starts, even if it changes later.
        val currentFlowRunUuid = observeCurrentFlowRunUuidUseCase.execute().first()
        // Upload the file.
        val verificationFlow: VerificationFlow = fileRepository.upload(args.stepId, currentFlowRunUuid)
        // Handle the result.
        handleVerificationFlowUseCase.execute(HandleVerificationFlowUseCase.Args(verificationFlow))
    }

    /**
     * stepId names the step the uploaded file belongs to and is passed to the repository together
     * with the run uuid.
     */
    data class Args(val stepId: String)
}
