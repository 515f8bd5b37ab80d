/*
 * Builds localized fallback strings for when an address cannot be resolved. For a failed GPS
 * lookup, it shows rounded coordinates in their place.
 */
package ee.peldevel.client.core.providers.location

import android.content.Context
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.resources.R
import javax.inject.Inject

class LocationFallbackProvider @Inject constructor(
        private val context: Context
) {

    fun getLocationAsGPSFallback(latitude: Double, longitude: Double): String {
        // Each coordinate is rounded by LatLngModel.roundDecimalPoint before it is inserted into
        // the localized template.
        return context.getString(
            R.string.emergency_location_error_fallback,
            LatLngModel.roundDecimalPoint(latitude),
            LatLngModel.roundDecimalPoint(longitude)
        )
    }

    /**
     * Both fallback strings are read once at construction, so a later configuration change does
     * not update them on this instance.
     */
    val pickupFallback: String = context.getString(R.string.pickup_address_error_fallback)

    val destinationFallback: String = context.getString(R.string.destination_address_error_fallback)
}
