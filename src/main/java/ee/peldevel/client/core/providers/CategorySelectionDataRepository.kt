/*
 * Declares a contract for streaming sticky view info and for refreshing that info for a given
 * location.
 */
package ee.peldevel.client.core.providers

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.ridehailing.core.domain.model.StickyViewInfo
import kotlinx.coroutines.flow.Flow

interface CategorySelectionDataRepository {
    fun observe(): Flow<StickyViewInfo>
    suspend fun refresh(location: LatLngModel)
}
