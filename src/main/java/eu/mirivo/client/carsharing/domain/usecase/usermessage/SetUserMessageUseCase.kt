/*
 * Stores a carsharing user message for a given scope by passing both to the user message
 * repository in one suspending call.
 */
package eu.mirivo.client.carsharing.domain.usecase.usermessage

import eu.mirivo.client.carsharing.domain.model.usermessage.CarsharingUserMessage
import eu.mirivo.client.carsharing.domain.model.usermessage.CarsharingUserMessageScope
import eu.mirivo.client.carsharing.domain.repository.usermessage.CarsharingUserMessageRepository
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import javax.inject.Inject

class SetUserMessageUseCase @Inject constructor(
    private val userMessageRepository: CarsharingUserMessageRepository,
) : SuspendingUseCaseWithArgs<SetUserMessageUseCase.Args, Unit> {

    /**
     * Scope and message go to the repository unchanged, and nothing here validates or merges them,
     * so any rule about replacing an earlier message for the same scope lives in the repository.
     */
    override suspend fun execute(args: Args) {
        userMessageRepository.setUserMessage(
            scope = args.scope,
            userMessage = args.message,
        )
    }

    /**
     * Both fields are non-null, so a message can't be set without a scope.
     */
    class Args(
        val scope: CarsharingUserMessageScope,
        val message: CarsharingUserMessage,
    )
}
