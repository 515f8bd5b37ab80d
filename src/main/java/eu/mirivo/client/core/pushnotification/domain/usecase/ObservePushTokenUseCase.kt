/*
 * Streams the repository's nullable push token to subscribers, where null means there is no token,
 * and drops any emission equal to the one before it so an unchanged token is not delivered twice.
 */
package eu.mirivo.client.core.pushnotification.domain.usecase

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.core.pushnotification.data.PushTokenRepository
import eu.mirivo.client.core.pushnotification.domain.model.PushToken

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class ObservePushTokenUseCase @Inject constructor(
    private val pushTokenRepository: PushTokenRepository
) : FlowUseCase<PushToken?> {
    override fun execute(): Flow<PushToken?> =
        pushTokenRepository.observeToken().distinctUntilChanged()
}
