/*
 * Turns the helper's three location permission checks into a set of granted capabilities.
 */

package eu.mirivo.client.locationcore.domain.model

import eu.mirivo.client.helper.permission.PermissionHelper
import java.util.EnumSet

fun PermissionHelper.getGrantedLocationCapabilities(): EnumSet<LocationCapability> {
    // Starts empty and each check adds on its own, so no grants give an empty set.
    val result = EnumSet.noneOf(LocationCapability::class.java)
    if (isApproximateLocationGranted()) result.add(LocationCapability.APPROXIMATE)
    if (isPreciseLocationGranted()) result.add(LocationCapability.PRECISE)
    if (isBackgroundLocationGranted()) result.add(LocationCapability.BACKGROUND)
    return result
}
