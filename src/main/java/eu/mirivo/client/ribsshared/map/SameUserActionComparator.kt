/*
 * Treats two map events as equal when both are user actions or neither is.
 */
package eu.mirivo.client.ribsshared.map

import ee.peldevel.map.api.model.MapEvent

private object SameUserActionComparator : (MapEvent, MapEvent) -> Boolean {
    override fun invoke(a: MapEvent, b: MapEvent): Boolean {
        return a.isUserAction() == b.isUserAction()
    }
}
