/*
 * Keeps a bounded, least-recently-used store of geocoding results keyed by coordinates plus
 * request type, and looks them up either by exact key or by address text. Every read and write
 * holds the instance lock, so a put never interleaves with either lookup.
 */
package ee.peldevel.client.core.services.location.search.geo

import android.util.LruCache
import eu.mirivo.client.locationcore.util.getAddress
import eu.mirivo.logger.Logger

/**
 * Read and write operations are synchronized, so they stay atomic and consistent across multiple threads.
 */
class GeoCache(
    maxCacheSize: Int,
    private val logger: Logger
) {

    enum class GeocodeRequestType {
        GEOCODE,
        GEOCODE_AND_SNAP
    }

    @PublishedApi
    internal val cache = LruCache<GeocodeKeyRequest, ReverseGeocodedModel>(maxCacheSize)

    @Synchronized
    inline fun <reified T : ReverseGeocodedModel> get(key: GeocodeKeyRequest): T? = cache.get(key) as T?

    @Synchronized
    inline fun <reified T : ReverseGeocodedModel> get(address: String, type: GeocodeRequestType): T? {
        // Scans a copy of all entries, so matching follows snapshot order from least to most
        // recently used and returns the first hit; only the input is trimmed, not the stored
        // address.
        val entry = cache
            .snapshot().entries
            .firstOrNull {
                address.trim().equals(it.value.latLngModel.getAddress(), ignoreCase = true)
                    && it.key.type == type
            }
            ?.value
        return entry as T?
    }

    @Synchronized
    fun add(key: GeocodeKeyRequest, model: ReverseGeocodedModel) {
        cache.put(key, model)
    }
}
