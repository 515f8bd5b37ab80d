/*
 * Locations filter that accepts every locations model, so none are dropped.
 */
package eu.mirivo.client.ribsshared.map

private object AlwaysAcceptLocations : (RibMapDelegate.LocationsModel) -> Boolean {
    override fun invoke(locationsModel: RibMapDelegate.LocationsModel): Boolean {
        return true
    }
}
