/*
 * Returns the injected listener's flow unchanged, so each call to observeCarImageDownloadEvents
 * gets whatever flow the listener produces at that moment.
 */
package eu.mirivo.client.network.util

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Exposes car image download events provided by an [ExternalCarImageListener] implementation.
 */
class ExternalCarImageRepository @Inject constructor(
    private val externalCarImageInterceptor: ExternalCarImageListener,
) {
    fun observeCarImageDownloadEvents(): Flow<Unit> = externalCarImageInterceptor.imageDownloadEventFlow()
}
