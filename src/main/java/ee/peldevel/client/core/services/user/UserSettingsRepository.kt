/*
 * Stores per-user settings: a flag for starting a rental ride without confirmation and a fake
 * location, both in user-scoped preferences. It also keeps a set of shown verification flow ids in
 * memory only. The fake location is stored as a Gson JSON string and read back as
 * LatLngModel.Local, either once or as a flow of changes.
 */
package ee.peldevel.client.core.services.user

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationSource
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceWrapper
import eu.mirivo.client.sharedprefs.PreferenceKey
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserSettingsRepository @Inject constructor(
    coroutinesPreferenceFactory: CoroutinesPreferenceFactory,
    private val gson: Gson,
) {

    private val rentalsStartRide: CoroutinesPreferenceWrapper<Boolean> = coroutinesPreferenceFactory.createBooleanPreference(
        PreferenceKey(KEY_RENTALS_START_RIDE, false, PreferenceKey.Scope.USER)
    )

    private val fakeLocation: CoroutinesPreferenceWrapper<String> = coroutinesPreferenceFactory.createStringPreference(
        PreferenceKey(KEY_FAKE_LOCATION, LOCATION_NOT_INITIALIZED, PreferenceKey.Scope.USER)
    )

    /**
     * These ids are never written to preferences, so they are lost with this instance. The
     * copy-on-write set lets adds and reads come from different threads, and it ignores duplicate
     * ids.
     */
    private val verificationFlowsIdsShown = CopyOnWriteArraySet<String>()

    fun setVerificationFlowShown(flowId: String) {
        verificationFlowsIdsShown.add(flowId)
    }

    /**
     * Returns a snapshot copy, so later adds do not change the returned set and callers cannot
     * change the internal one.
     */
    fun getShownVerificationFlowsIds(): Set<String> {
        return HashSet(verificationFlowsIdsShown)
    }

    fun getRentalsStartRideWithoutConfirmation(): Flow<Boolean> {
        return rentalsStartRide.changesFlow()
    }

    fun setRentalsStartRideWithoutConfirmation(value: Boolean) {
        rentalsStartRide.setAndCommit(value)
    }

    fun setFakeLocation(location: LatLngModel?) {
        val dtoLocation = location?.let {
            LocationHolder(
                lat = it.lat,
                lng = it.lng,
                accuracy = it.accuracy
            )
        }
        // A null location is stored as the sentinel string rather than cleared, and readers map
        // that sentinel back to null.
        val text = dtoLocation?.let(gson::toJson) ?: LOCATION_NOT_INITIALIZED
        fakeLocation.setAndCommit(text)
    }

    fun getFakeLocationFlow(): Flow<LatLngModel.Local?> {
        return fakeLocation
            .changesFlow()
            .map(::mapFakeLocation)
    }

    fun getFakeLocation(): LatLngModel.Local? {
        return fakeLocation.get().let(::mapFakeLocation)
    }

    /**
     * The one-shot getter and the flow both use this method, so they treat the sentinel the same
     * way. Any other text is parsed as a LocationHolder. A missing accuracy becomes 0f, and the
     * source is always Fake.
     */
    private fun mapFakeLocation(text: String?): LatLngModel.Local? {
        return if (text == LOCATION_NOT_INITIALIZED) {
            null
        } else {
            val holder = gson.fromJson(text, LocationHolder::class.java)
            LatLngModel.Local(
                latitude = holder.lat,
                longitude = holder.lng,
                locationSource = LocationSource.Fake,
                accuracy = holder.accuracy ?: 0f,
            )
        }
    }

    /**
     * This is the stored JSON shape. The SerializedName keys fix the field names regardless of how
     * the properties are named.
     */
    private data class LocationHolder(
        @SerializedName("lat") val lat: Double,
        @SerializedName("lng") val lng: Double,
        @SerializedName("accuracy") val accuracy: Float?,
    )

    private companion object {
        const val KEY_RENTALS_START_RIDE = "rentals_start_ride_without_confirmation"
        const val KEY_FAKE_LOCATION = "fake_location"
        const val LOCATION_NOT_INITIALIZED = "null"
    }
}
