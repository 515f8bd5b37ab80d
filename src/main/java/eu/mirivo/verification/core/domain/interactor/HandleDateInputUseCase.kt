/*
 * Saves a picked date for a form field as its epoch-millisecond timestamp, taken from Date.time,
 * so the stored value is a plain number of milliseconds.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.verification.core.domain.model.UserInput
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import java.util.Date
import javax.inject.Inject

internal class HandleDateInputUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository,
) : SynchronousUseCaseWithArgs<HandleDateInputUseCase.Args, Unit> {

    data class Args(val fieldId: String, val date: Date?)

    override fun execute(args: Args) {
        verificationFlowRepository.saveUserInputValue(
            fieldId = args.fieldId,
            value = args.date?.let { UserInput.Date(value = it.time) },
        )
    }
}
