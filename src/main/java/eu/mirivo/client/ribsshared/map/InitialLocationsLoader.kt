/*
 * Loads the initial locations and moves the map to them, picking the path from the map's state. It
 * then records the first initial location once, waits for the map, and announces it. The relay is
 * filled before awaiting the map. The map is emitted to mapInitSubject before the handled callback
 * runs.
 */
package eu.mirivo.client.ribsshared.map

import ee.peldevel.map.api.ExtendedMap
import kotlinx.coroutines.CoroutineScope

private class InitialLocationsLoader(val initLocationsAction: suspend () -> RibMapDelegate.InitialLocationsModel,
                                     val delegate: RibMapDelegate,
                                     val initLocationsHandledAction: (ExtendedMap) -> Unit): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val initialLocations = initLocationsAction.invoke()

        // Initialized with a map: animate now. Initialized without a map: animate once the map is
        // ready. Not initialized: set the initial state instead.
        when {
            delegate.mapStateProvider.isInitialized && delegate.map != null -> {
                delegate.animateToLocation(initialLocations)
            }
            delegate.mapStateProvider.isInitialized && delegate.map == null -> {
                delegate.animateToLocationOnMapReadyCompletable(initialLocations)
            }
            else -> {
                delegate.animateInitialState(initialLocations)
            }
        }

        // Publishes only when the relay is empty, so an earlier value is never replaced.
        if (!delegate.initialLocationRelay.hasValue) {
            val value = initialLocations.locationsModel.let { locations ->
                if (locations.size == 1) {
                    RibMapDelegate.InitialLocation.Default(locations.first())
                } else {
                    RibMapDelegate.InitialLocation.Reset
                }
            }
            delegate.initialLocationRelay.publish(value)
        }

        // Suspends until the delegate has a map.
        val map = delegate.awaitMap()
        delegate.mapInitSubject.emit(map)
        initLocationsHandledAction.invoke(map)
    }
}
