/*
 * Being file-private, this object is reachable only from code within this file.
 */
package eu.mirivo.client.ribsshared.map

// Returns the given model unchanged.
private object OnMyLocationClicked : ((RibMapDelegate.LocationsModel) -> RibMapDelegate.LocationsModel) {
    override fun invoke(original: RibMapDelegate.LocationsModel) = original

}
