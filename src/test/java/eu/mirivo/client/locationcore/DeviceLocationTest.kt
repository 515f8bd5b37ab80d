/*
 * Sets up the shadow LocationManager with location permissions, an enabled GPS provider and a last
 * known GPS fix. The fix is then read through the location repository taken from the application's
 * dependencies. The test checks three things: the fetched fix has the same coordinates,
 * getLastLocation then returns that fix, and the availability flow first reports true.
 */
package eu.mirivo.client.locationcore

import android.Manifest
import android.location.Location
import android.location.LocationManager
import com.alvaria.MainApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A fix the device's LocationManager holds reaches the location repository the app creates, through its GPS storage. */
@RunWith(RobolectricTestRunner::class)
class DeviceLocationTest {

    @Test
    fun lastKnownFixAndEnabledProviderReachTheAppsLocationRepository() = runBlocking {
        // The cast relies on Robolectric creating the manifest's MainApplication, whose
        // dependencies supply the repository.
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // Both location permissions are granted before the repository is created or queried.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locationManager.setLastKnownLocation(
            LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.43721; longitude = 24.74537; time = 1_000 },
        )
        val repository = app.dependencies.locationRepository()

        // requireNotNull fails the test with an IllegalArgumentException if the fetch finds no
        // fix.
        val lastLocation = requireNotNull(repository.fetchLastLocation())

        assertEquals(59.43721 to 24.74537, lastLocation.lat to lastLocation.lng)
        // After the fetch, getLastLocation returns an equal fix, so the fetch keeps what it read.
        assertEquals(lastLocation, repository.getLastLocation())
        // withTimeout fails the test if the flow emits nothing within 5 s, and first() stops
        // collecting after the first value.
        assertTrue(withTimeout(5_000) { repository.locationAvailabilityFlow().first() })
    }
}
