/*
 * Handles a my-location click event by running the custom handler when one was given, or else the
 * delegate's default click handling.
 */
package eu.mirivo.client.ribsshared.map

import eu.mirivo.client.helper.event.CommandEvent

private class MyLocationClickHandler(val customMyLocationClickHandler: (suspend () -> Unit)?,
                                     val delegate: RibMapDelegate): suspend (CommandEvent) -> Unit {
    override suspend fun invoke(event: CommandEvent) {
        // Copied to a local so the null check smart-casts it.
        val handler = customMyLocationClickHandler
        if (handler != null) {
            handler.invoke()
        } else {
            delegate.onMyLocationClicked()
        }
    }
}
