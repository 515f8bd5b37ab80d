/*
 * Sets the my-location marker's enabled state on the delegate's map state provider whenever a
 * visibility value arrives.
 */
package eu.mirivo.client.ribsshared.map

private class MyLocationMarkerEnabler(
    val enableForPreciseLocationOnly: Boolean,
    val delegate: RibMapDelegate
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isVisible: Boolean) {
        // When the flag is false, the marker is always enabled, whatever isVisible says.
        if (enableForPreciseLocationOnly) {
            delegate.mapStateProvider.postMyLocationMarkerEnabled(isVisible)
        } else {
            delegate.mapStateProvider.postMyLocationMarkerEnabled(true)
        }
    }
}
