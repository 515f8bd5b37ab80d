/*
 * Sends the user's pickup confirmation code settings to UserAccountRepository as one suspending
 * update, with the three values packed into Args.
 */
package eu.mirivo.client.user.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.user.data.UserAccountRepository
import javax.inject.Inject

class UpdatePickupConfirmationCodePreferenceUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
) : SuspendingUseCaseWithArgs<UpdatePickupConfirmationCodePreferenceUseCase.Args, Unit> {

    /**
     * The two nullable flags reach the repository exactly as given, null included, while isEnabled
     * is always a concrete value.
     */
    data class Args(
        val isEnabled: Boolean,
        val lateNightsOnly: Boolean?,
        val bluetoothBasedMatchingEnabled: Boolean?,
    )

    override suspend fun execute(args: Args) {
        userAccountRepository.updatePickupConfirmationCodePreference(
            args.isEnabled,
            args.lateNightsOnly,
            args.bluetoothBasedMatchingEnabled
        )
    }
}
