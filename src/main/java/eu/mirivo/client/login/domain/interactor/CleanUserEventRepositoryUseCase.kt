/*
 * Publishes a UserEvent whose user is null through UserEventRepository. Anything observing that
 * repository then receives an event with no user.
 */
package eu.mirivo.client.login.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.client.user.domain.model.UserEvent
import javax.inject.Inject

class CleanUserEventRepositoryUseCase @Inject constructor(
    private val userEventRepository: UserEventRepository,
) : SynchronousUseCase<Unit> {

    override fun execute() {
        userEventRepository.publishUserEvent(UserEvent(user = null))
    }
}
