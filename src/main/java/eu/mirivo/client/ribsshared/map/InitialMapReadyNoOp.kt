/*
 * Map-ready callback that receives the map and does nothing with it.
 */
package eu.mirivo.client.ribsshared.map

import ee.peldevel.map.api.ExtendedMap

private object InitialMapReadyNoOp : (ExtendedMap) -> Unit {
    override fun invoke(map: ExtendedMap) {

    }
}
