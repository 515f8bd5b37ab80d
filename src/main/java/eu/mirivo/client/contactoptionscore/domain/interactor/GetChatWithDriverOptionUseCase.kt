/*
 * Fetches chat contact option details for an order by passing the handle straight to the
 * communications repository; this use case adds no mapping, caching or fallback of its own.
 */
package eu.mirivo.client.contactoptionscore.domain.interactor

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.contactoptionscore.data.entities.ChatContactOptionDetails
import eu.mirivo.client.contactoptionscore.repository.CommunicationsRepository
import eu.mirivo.client.core.base.usecase.SingleUseCaseWithArgs
import io.reactivex.Single
import javax.inject.Inject

class GetChatWithDriverOptionUseCase @Inject constructor(
    private val communicationsRepository: CommunicationsRepository
) : SingleUseCaseWithArgs<OrderHandle, ChatContactOptionDetails> {

    /**
     * The repository Single is returned as it is, so its errors reach the caller unchanged.
     */
    override fun execute(args: OrderHandle): Single<ChatContactOptionDetails> = communicationsRepository
        .getChatWithDriver(args)

}
