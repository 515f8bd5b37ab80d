/*
 * Turns a file's name and optional byte size into predefined field values keyed by the
 * caller-supplied input UUIDs, then passes them as one batch to SubmitPredefinedDataUseCase for
 * the current flow run.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.verification.core.domain.model.FileDetails
import eu.mirivo.verification.core.domain.model.UserInput
import javax.inject.Inject

internal class SubmitFileDetailsUseCase @Inject constructor(
    private val submitPredefinedDataUseCase: SubmitPredefinedDataUseCase,
) : SuspendingUseCaseWithArgs<SubmitFileDetailsUseCase.Args, Unit> {

    data class Args(
        val fileSizeInputUuid: String,
        val fileNameInputUuid: String,
        val fileDetails: FileDetails,
    )

    override suspend fun execute(args: Args) {
        with(args.fileDetails) {
            // The name entry always comes first, so the list holds one or two values; a file with
            // sizeInBytes 2048 yields the name plus "2048" under fileSizeInputUuid.
            val predefinedValues = buildList {
                add(
                    UserInput.PredefinedValue(
                        fieldId = args.fileNameInputUuid,
                        values = setOf(name),
                    ),
                )

                // File size is optional and only submitted when known.
                if (sizeInBytes != null) {
                    add(
                        UserInput.PredefinedValue(
                            fieldId = args.fileSizeInputUuid,
                            values = setOf(sizeInBytes.toString()),
                        ),
                    )
                }
            }

            // Both values go through one call, so they land in the same flow-details request.
            submitPredefinedDataUseCase.execute(SubmitPredefinedDataUseCase.Args(predefinedValues = predefinedValues))
        }
    }
}
