/*
 * Checks the fallback labels the location provider gives when no address is known. The labels are
 * read from app resources through Robolectric.
 */
package ee.peldevel.client.core.providers.location

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocationFallbackProviderTest {

    @Test
    fun gpsFallbackShowsCoordinatesRoundedToSixDecimals() {
        val provider = LocationFallbackProvider(RuntimeEnvironment.getApplication())

        // The coordinates are rounded to six decimals: 59.4372155 becomes 59.437216, and
        // 24.74536881 becomes 24.745369.
        assertEquals("GPS location: 59.437216, 24.745369", provider.getLocationAsGPSFallback(59.4372155, 24.74536881))
        assertEquals("Pickup point" to "Destination", provider.pickupFallback to provider.destinationFallback)
    }
}
