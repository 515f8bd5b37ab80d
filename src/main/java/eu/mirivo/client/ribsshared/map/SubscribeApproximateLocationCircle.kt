/*
 * File-private object invoked like a function; though marked suspend, its body never suspends and
 * hands back its input at once.
 */
package eu.mirivo.client.ribsshared.map

import ee.peldevel.map.api.ExtendedMap

private object SubscribeApproximateLocationCircle {

    // Returns the location unchanged; the map argument is not used.
    suspend operator fun invoke(map: ExtendedMap, location: RibMapDelegate.InitialLocation): RibMapDelegate.InitialLocation {
        return location
    }
}
