/*
 * File-private, function-style object whose suspend invoke completes without suspending and yields
 * the same LocationsModel instance it received.
 */
package eu.mirivo.client.ribsshared.map

import ee.peldevel.map.api.ExtendedMap

private object SubscribeLocationUpdates {

    // Returns the model unchanged; the map argument is not used.
    suspend operator fun invoke(model: RibMapDelegate.LocationsModel, map: ExtendedMap): RibMapDelegate.LocationsModel {
        return model
    }

}
