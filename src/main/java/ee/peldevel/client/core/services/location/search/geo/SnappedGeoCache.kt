/*
 * Keeps snapped reverse-geocode results keyed by coordinate and drops the least recently used
 * entries beyond maxCacheSize. Every method is synchronized on the instance.
 */
package ee.peldevel.client.core.services.location.search.geo

import android.util.LruCache
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.util.getAddress
import eu.mirivo.logger.Logger

class SnappedGeoCache(maxCacheSize: Int, private val logger: Logger) {
    private val cache = LruCache<LatLngModel.Common, ReverseGeocodedModel.SnappedModel>(maxCacheSize)

    @Synchronized
    operator fun get(key: LatLngModel.Common): ReverseGeocodedModel.SnappedModel? = cache[key]

    @Synchronized
    fun get(address: String): ReverseGeocodedModel.SnappedModel? {
        // Scans a snapshot copy of the entries and returns the first one whose stored address
        // matches the trimmed text, ignoring case. Reading the snapshot does not refresh recency.
        return cache.snapshot()
            .values
            .firstOrNull { address.trim().equals(it.latLngModel.getAddress(), true) }
    }

    @Synchronized
    fun add(
        latLng: LatLngModel.Common,
        model: ReverseGeocodedModel.SnappedModel
    ) {
        cache.put(latLng, model)
    }
}
