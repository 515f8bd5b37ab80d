/*
 * Saves the user's choice of whether rental rides may start without a confirmation step. The Args
 * flag is passed directly to the settings repository, and nothing is returned.
 */
package ee.peldevel.client.core.interactors.user

import ee.peldevel.client.core.services.user.UserSettingsRepository
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import javax.inject.Inject

class SaveRentalsStartRideWithoutConfirmationUseCase @Inject constructor(
    private val userSettingsRepository: UserSettingsRepository,
) : SuspendingUseCaseWithArgs<SaveRentalsStartRideWithoutConfirmationUseCase.Args, Unit> {

    data class Args(
        val allowStartRideWithoutConfirmation: Boolean,
    )

    override suspend fun execute(args: Args) {
        userSettingsRepository.setRentalsStartRideWithoutConfirmation(args.allowStartRideWithoutConfirmation)
    }
}
