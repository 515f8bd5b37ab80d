/*
 * Holds geocoder constants: an active API call count and the name string for the cache size value.
 */
package ee.peldevel.client.core.data.config

object LocationCoreConfig {
    const val GEOCODER_ACTIVE_API_CALLS_COUNT = 15
    const val GEOCODER_CACHE_SIZE_DI_NAME = "geocoder_cache_size"
}
