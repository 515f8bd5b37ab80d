/*
 * Exposes the repository's stream of user message events for one scope. The Flow is returned
 * unchanged, with no mapping, filtering or buffering added here. When events start and stop is
 * decided by the repository's Flow and by the scope in which the caller collects it.
 */
package eu.mirivo.client.carsharing.domain.interactor.usermessage

import eu.mirivo.client.carsharing.domain.model.usermessage.CarsharingUserMessageEvent
import eu.mirivo.client.carsharing.domain.model.usermessage.CarsharingUserMessageScope
import eu.mirivo.client.carsharing.domain.repository.usermessage.CarsharingUserMessageRepository
import eu.mirivo.client.core.base.usecase.FlowUseCaseWithArgs
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CarsharingObserveUserMessageEventsUseCase @Inject constructor(
    private val userMessageRepository: CarsharingUserMessageRepository,
) : FlowUseCaseWithArgs<CarsharingUserMessageScope, CarsharingUserMessageEvent> {

    override fun execute(args: CarsharingUserMessageScope): Flow<CarsharingUserMessageEvent> {
        return userMessageRepository.observeUserMessageEvents(args)
    }
}
