/*
 * Replaces the phone on the locally saved user without any server call, then publishes the changed
 * user as an event, stores it and passes it to the authenticator, in that order.
 */
package eu.mirivo.client.user.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.client.user.domain.model.UserEvent
import eu.mirivo.client.user.util.Authenticator
import javax.inject.Inject

class UpdateStoredPhoneUseCase @Inject constructor(
    private val saveUserUseCase: SaveUserUseCase,
    private val getSavedUserUseCase: GetSavedUserUseCase,
    private val userEventRepository: UserEventRepository,
    private val authenticator: Authenticator,
) : SuspendingUseCaseWithArgs<String, Unit> {

    override suspend fun execute(args: String) {
        val updatedUser = getSavedUserUseCase.execute()
            .copy(
                phone = args,
            )
        userEventRepository.publishUserEvent(UserEvent(updatedUser))
        saveUserUseCase.execute(updatedUser)
        // The authenticator gets the same updated copy that was just saved and published.
        authenticator.setUser(updatedUser)
    }
}
