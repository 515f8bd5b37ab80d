/*
 * Supplies the initial locations model by having the delegate build it from the current locations.
 */
package eu.mirivo.client.ribsshared.map

private class InitialLocationsSource(
    private val delegate: RibMapDelegate
) : suspend () -> RibMapDelegate.InitialLocationsModel {
    override suspend fun invoke(): RibMapDelegate.InitialLocationsModel {
        return delegate.initWithCurrentLocationsModel()
    }
}
