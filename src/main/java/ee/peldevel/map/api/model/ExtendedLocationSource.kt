/*
 * Location feed: activate hands it a listener for android.location.Location updates, and
 * deactivate ends the feed.
 */
package ee.peldevel.map.api.model

interface ExtendedLocationSource {
    fun activate(listener: OnLocationChangedListener)

    fun deactivate()

    /**
     * Callback interface for location changes.
     */
    interface OnLocationChangedListener {
        fun onLocationChanged(location: android.location.Location)
    }
}
