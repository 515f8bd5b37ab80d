/*
 * Lets callers raise a banner reload request and observe it as Unit events.
 */
package eu.mirivo.client.core.home.data

import kotlinx.coroutines.flow.Flow

interface BannerReloadRequiredRepository {
    fun observeReloadRequired(): Flow<Unit>
    fun onReloadRequired()
}
