/*
 * Result of a location permission request, noting whether the system dialog appeared.
 */
package eu.mirivo.client.locationcore.domain.model

import java.util.EnumSet

data class RequestLocationPermissionResult(
    val grantedCapabilities: EnumSet<LocationCapability>,
    val fromSystemDialog: Boolean,
)
