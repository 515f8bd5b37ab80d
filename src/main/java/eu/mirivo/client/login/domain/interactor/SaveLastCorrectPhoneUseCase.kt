/*
 * Synchronously hands the given phone number to the repository as the last correct phone. The
 * number is passed unchanged, with no validation or formatting.
 */
package eu.mirivo.client.login.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.client.login.data.LastCorrectPhoneRepository
import javax.inject.Inject

class SaveLastCorrectPhoneUseCase @Inject constructor(
    private val lastCorrectPhoneRepository: LastCorrectPhoneRepository,
) : SynchronousUseCaseWithArgs<SaveLastCorrectPhoneUseCase.Args, Unit> {
    override fun execute(args: Args) {
        lastCorrectPhoneRepository.setLastCorrectPhone(args.number)
    }

    class Args(
        val number: String,
    )
}
