/*
 * Callback for when initial locations have been handled; it does nothing.
 */
package eu.mirivo.client.ribsshared.map

import ee.peldevel.map.api.ExtendedMap

private object InitialMapHandledNoOp : (ExtendedMap) -> Unit {
    override fun invoke(map: ExtendedMap) {

    }
}
