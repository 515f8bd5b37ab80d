/*
 * Saves typed text for a form field, mapping blank input to no value so that the repository
 * receives either non-blank text or null.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.verification.core.domain.model.UserInput
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import javax.inject.Inject

internal class HandleTextInputUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository,
) : SynchronousUseCaseWithArgs<HandleTextInputUseCase.Args, Unit> {

    override fun execute(args: Args) {
        verificationFlowRepository.saveUserInputValue(
            fieldId = args.fieldId,
            value = getUserInputValue(args),
        )
    }

    private fun getUserInputValue(args: Args): UserInput? {
        // isBlank treats empty and whitespace-only strings alike: "  " gives null, while " a " is
        // stored unchanged with its spaces.
        return if (args.input.isBlank()) {
            null
        } else {
            UserInput.Text(args.input)
        }
    }

    data class Args(val fieldId: String, val input: String)
}
