/*
 * Serves a settable fake location and availability flag through the LocationRepository interface,
 * holding state in memory. setMockLocation writes to both an Rx BehaviorSubject and a StateFlow.
 * getLastLocation reads the subject while every other getter reads the flow, so both must stay in
 * step. Logout cleanup is a no-op delegate, so mock state survives logout.
 */
package eu.mirivo.client.locationcore.data.mock

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationPlaceParams
import eu.mirivo.client.locationcore.domain.model.LocationSource
import eu.mirivo.client.locationcore.domain.repo.LocationRepository
import eu.mirivo.client.logoutcleanable.LogoutCleanableInterface
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanableDelegate
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class MockLocationRepository @Inject constructor() : LocationRepository, LogoutCleanableInterface by NoOpLogoutCleanableDelegate {

    private val subject = BehaviorSubject.createDefault(MockLocation.DEFAULT_MOCK.location)

    private val locationFlow = MutableStateFlow(MockLocation.DEFAULT_MOCK.location)

    private val availabilityFlow = MutableStateFlow(true)

    override fun fetchLocationFlow(): Flow<LatLngModel.Local> = locationFlow

    override suspend fun fetchLastLocation(): LatLngModel.Local? = locationFlow.value

    override suspend fun getCachedLocation(): LatLngModel.Local? = locationFlow.value

    /**
     * Returns the mutable flow itself, so callers can also write availability.
     */
    override fun locationAvailabilityFlow(): MutableStateFlow<Boolean> = availabilityFlow

    override fun getLastLocation(): LatLngModel.Local? = subject.value

    override fun locationFlow(): Flow<LatLngModel.Local> = locationFlow

    /**
     * Sets a mock location from the given coordinates
     */
    fun setMockLocation(latitude: Double, longitude: Double, isPrecise: Boolean) {
        // Zero accuracy and timestamp; isPrecise is passed through.
        setMockLocation(LatLngModel.Local(latitude, longitude, LocationPlaceParams(LocationSource.Fake), 0f, isPrecise = isPrecise, timestamp = 0L))
    }

    fun setMockLocation(latLngModel: LatLngModel.Local) {
        subject.onNext(latLngModel)
        // A StateFlow drops values equal to its current one, so repeating the same location
        // reaches flow collectors once, while the subject re-emits it.
        locationFlow.update { latLngModel }
    }

    fun setLocationAvailable(available: Boolean) {
        availabilityFlow.update { available }
    }
}
