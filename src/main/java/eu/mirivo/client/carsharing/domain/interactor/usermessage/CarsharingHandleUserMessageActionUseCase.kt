/*
 * Passes a scope to the repository's handleUserMessageAction and returns Unit. The use case keeps
 * no state, so every effect of handling the action belongs to the repository it shares by type
 * with the sibling user message use cases.
 */
package eu.mirivo.client.carsharing.domain.interactor.usermessage

import eu.mirivo.client.carsharing.domain.model.usermessage.CarsharingUserMessageScope
import eu.mirivo.client.carsharing.domain.repository.usermessage.CarsharingUserMessageRepository
import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import javax.inject.Inject

class CarsharingHandleUserMessageActionUseCase @Inject constructor(
    private val userMessageRepository: CarsharingUserMessageRepository,
) : SynchronousUseCaseWithArgs<CarsharingUserMessageScope, Unit> {

    override fun execute(args: CarsharingUserMessageScope) {
        userMessageRepository.handleUserMessageAction(args)
    }
}
