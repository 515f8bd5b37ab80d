/*
 * Returns the current push token once, suspending until the repository's token flow emits, and
 * throws PushTokenException when that emission is null.
 */
package eu.mirivo.client.core.pushnotification.domain.usecase

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.core.pushnotification.data.PushTokenRepository
import eu.mirivo.client.core.pushnotification.domain.model.PushToken
import eu.mirivo.client.core.pushnotification.error.PushTokenException

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class GetPushTokenUseCase @Inject constructor(
    private val pushTokenRepository: PushTokenRepository,
) : SuspendingUseCase<PushToken> {
    /**
     * @throws PushTokenException if there is no token
     */
    override suspend fun execute(): PushToken {
        // first() stops at the earliest emission, so a null value fails at once rather than
        // waiting for a later token.
        return pushTokenRepository.observeToken().first()
            ?: throw PushTokenException("No push token at signup!")
    }
}
