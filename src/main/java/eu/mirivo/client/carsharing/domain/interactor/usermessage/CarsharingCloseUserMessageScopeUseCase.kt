/*
 * Resets the user message tracking that the repository keeps for one scope. The use case holds no
 * state of its own and only delegates, so repeated calls simply repeat the reset.
 */
package eu.mirivo.client.carsharing.domain.interactor.usermessage

import eu.mirivo.client.carsharing.domain.model.usermessage.CarsharingUserMessageScope
import eu.mirivo.client.carsharing.domain.repository.usermessage.CarsharingUserMessageRepository
import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import javax.inject.Inject

class CarsharingCloseUserMessageScopeUseCase @Inject constructor(
    private val userMessageRepository: CarsharingUserMessageRepository,
) : SynchronousUseCaseWithArgs<CarsharingUserMessageScope, Unit> {

    override fun execute(args: CarsharingUserMessageScope) {
        userMessageRepository.resetUserMessageTracking(args)
    }
}
