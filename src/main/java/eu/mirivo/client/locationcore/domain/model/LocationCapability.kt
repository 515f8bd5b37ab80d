/*
 * Location permission levels the app may hold, used as set flags.
 */
package eu.mirivo.client.locationcore.domain.model

enum class LocationCapability {
    APPROXIMATE, PRECISE, BACKGROUND
}
