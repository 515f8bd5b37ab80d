/*
 * Supplies the current push token through a suspending call, so callers need a coroutine.
 */
package eu.mirivo.client.core.pushnotification.domain.repo

import eu.mirivo.client.core.pushnotification.domain.model.PushToken

interface PushTokenProvider {
    suspend fun getPushToken(): PushToken
}
