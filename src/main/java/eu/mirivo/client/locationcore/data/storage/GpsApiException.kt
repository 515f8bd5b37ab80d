/*
 * Wraps a GPS API failure and tells whether it needs resolution.
 */
package eu.mirivo.client.locationcore.data.storage

internal abstract class GpsApiException(cause: Exception) : Exception(cause) {

    abstract val isResolutionRequired: Boolean
}
