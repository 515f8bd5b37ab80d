/*
 * Changes the profile's first and last names by checking them locally and then delegating to
 * UpdateProfileUseCase with Args built from just these two names.
 */
package eu.mirivo.client.user.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import javax.inject.Inject

class UpdateProfileNamesUseCase @Inject constructor(
    private val updateProfileUseCase: UpdateProfileUseCase,
) : SuspendingUseCaseWithArgs<UpdateProfileNamesUseCase.Args, Unit> {

    class Args(
        val firstName: String,
        val lastName: String,
    )

    override suspend fun execute(args: Args) {
        /**
         * A name that is empty or only whitespace, such as " ", fails here, so no profile update
         * is sent and the caller gets the exception.
         */
        if (args.firstName.isBlank() || args.lastName.isBlank()) {
            throw IllegalArgumentException("Invalid user names, local validation failed")
        }
        updateProfileUseCase.execute(
            UpdateProfileUseCase.Args(
                firstName = args.firstName,
                lastName = args.lastName,
            )
        )
    }
}
