/*
 * Saves a picked file for a verification step by passing the step id and file details unchanged to
 * the file repository, holding no state of its own and returning nothing.
 */
package eu.mirivo.verification.core.rib.filepicker.usecase

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.verification.core.domain.model.FileDetails
import eu.mirivo.verification.core.domain.repository.VerificationFileRepository
import javax.inject.Inject

class SaveFileForUploadUseCase @Inject constructor(
    private val fileRepository: VerificationFileRepository,
) : SuspendingUseCaseWithArgs<SaveFileForUploadUseCase.Args, Unit> {
    override suspend fun execute(args: Args) {
        fileRepository.saveFile(args.stepId, args.fileDetails)
    }

    data class Args(
        val stepId: String,
        val fileDetails: FileDetails
    )
}
