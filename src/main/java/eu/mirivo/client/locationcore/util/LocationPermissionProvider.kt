/*
 * Defines how location permission state is read, updated and observed. Callers report results
 * through permissionGranted or permissionDenied. Current state is read from permissionState and
 * changes are followed through observeFlow, or the Rx observe stream.
 */
package eu.mirivo.client.locationcore.util

import eu.mirivo.client.locationcore.domain.model.LocationCapability

import io.reactivex.Observable

import java.util.EnumSet

import kotlinx.coroutines.flow.Flow

interface LocationPermissionProvider {

    val permissionState: PermissionState

    fun permissionDenied()

    fun permissionGranted(grantedCapabilities: EnumSet<LocationCapability>)

    @Deprecated("Use observeFlow instead")
    fun observe(): Observable<PermissionState>

    fun observeFlow(): Flow<PermissionState>

    /**
     * Each flag checks only whether its own capability is in the set. An empty set therefore makes
     * all three false, and the flags do not depend on one another.
     */
    data class PermissionState(val grantedCapabilities: EnumSet<LocationCapability>) {
        val isApproximateGranted: Boolean
            get() = LocationCapability.APPROXIMATE in grantedCapabilities
        val isPrecisionGranted: Boolean
            get() = LocationCapability.PRECISE in grantedCapabilities
        val isBackgroundGranted: Boolean
            get() = LocationCapability.BACKGROUND in grantedCapabilities
    }
}
