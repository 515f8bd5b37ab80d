/*
 * Reacts to each location permission state by publishing to the delegate whether precise location
 * is granted.
 */
package eu.mirivo.client.ribsshared.map

import eu.mirivo.client.locationcore.util.LocationPermissionProvider

private class PrecisePermissionObserver(val initialPreciseLocationGranted: Boolean,
                                        val delegate: RibMapDelegate
): suspend (LocationPermissionProvider.PermissionState) -> Unit {
    override suspend fun invoke(permissionState: LocationPermissionProvider.PermissionState) {
        // The initial flag is fixed at construction, so every state with precision granted resets
        // recenter if precision was missing at start.
        if (permissionState.isPrecisionGranted && !initialPreciseLocationGranted) {
            delegate.resetRecenter()
        }
        delegate.preciseLocationAvailable.publish(permissionState.isPrecisionGranted)
    }
}
