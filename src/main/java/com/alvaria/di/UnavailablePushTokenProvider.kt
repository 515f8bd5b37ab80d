package com.alvaria.di

import eu.mirivo.client.core.pushnotification.domain.model.PushToken
import eu.mirivo.client.core.pushnotification.domain.repo.PushTokenProvider

/**
 * Stands in for the push messaging service's token source: the app carries no push SDK (no Firebase Messaging or
 * HMS Push, and no FirebaseApp is started), so no token can be fetched; `PushTokenRepository` reports the failure.
 */
class UnavailablePushTokenProvider : PushTokenProvider {

    override suspend fun getPushToken(): PushToken = throw IllegalStateException("No push messaging service in this app")
}
