/*
 * Single-method interface supplying a Flow of Unit that signals car image download events.
 */
package eu.mirivo.client.network.util

import kotlinx.coroutines.flow.Flow

fun interface ExternalCarImageListener {
    fun imageDownloadEventFlow(): Flow<Unit>
}
