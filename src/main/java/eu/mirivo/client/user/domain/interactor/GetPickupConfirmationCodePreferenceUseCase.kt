/*
 * Fetches the user's pickup confirmation code preference from the account repository inside a
 * coroutine and returns the model unchanged; any exception thrown by the repository reaches the
 * caller.
 */
package eu.mirivo.client.user.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.user.data.UserAccountRepository
import eu.mirivo.client.user.domain.model.PickupConfirmationCodePreferenceModel
import javax.inject.Inject

class GetPickupConfirmationCodePreferenceUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
) : SuspendingUseCase<PickupConfirmationCodePreferenceModel> {

    override suspend fun execute(): PickupConfirmationCodePreferenceModel {
        return userAccountRepository.getPickupConfirmationCodePreference()
    }
}
