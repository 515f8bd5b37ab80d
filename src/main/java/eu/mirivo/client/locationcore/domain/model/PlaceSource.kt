/*
 * Models where a place came from as a fixed set of singleton sources plus plain instances for any
 * other non-blank string, each wrapping its wire value in `source`. Incoming strings go through
 * getSourceFromString, which matches known values ignoring case and returns the shared singleton.
 * For "google" it also reads a selection event name to narrow the source. convertSource maps the
 * two narrowed Google values back to "google". The singletons keep their identity through Java
 * serialization, and equality is defined by class plus `source`.
 */
package eu.mirivo.client.locationcore.domain.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.locationcore.data.network.serializer.PlaceSourceAdapter
import eu.mirivo.client.serialization.SkipGsonVerification
import java.io.Serializable

/**
 * Gson reads and writes this type through PlaceSourceAdapter instead of its default field
 * reflection.
 */
@JsonAdapter(PlaceSourceAdapter::class)
@SkipGsonVerification
open class PlaceSource private constructor(@field:SerializedName(SOURCE_FIELD) val source: String) : Serializable {

    @SkipGsonVerification
    object Deeplink : PlaceSource(VALUE_DEEPLINK) {
        /**
         * Java deserialization would otherwise build a second instance. Returning the object here
         * keeps the singleton unique, so identity checks such as `=== Deeplink` still hold after a
         * round trip.
         */
        private fun readResolve(): Any = Deeplink
    }

    @SkipGsonVerification
    object History : PlaceSource(VALUE_HISTORY) {
        private fun readResolve(): Any = History
    }

    @SkipGsonVerification
    object UserLocation : PlaceSource(VALUE_USER_LOCATION) {
        private fun readResolve(): Any = UserLocation
    }

    @SkipGsonVerification
    object FourSquare : PlaceSource(VALUE_FOURSQUARE) {
        private fun readResolve(): Any = FourSquare
    }

    @SkipGsonVerification
    object GoogleAddress : PlaceSource(VALUE_GOOGLE_ADDRESS) {
        private fun readResolve(): Any = GoogleAddress
    }

    @SkipGsonVerification
    object GoogleWeb : PlaceSource(VALUE_GOOGLE_WEB) {
        private fun readResolve(): Any = GoogleWeb
    }

    @SkipGsonVerification
    object GoogleNative : PlaceSource(VALUE_GOOGLE_NATIVE) {
        private fun readResolve(): Any = GoogleNative
    }

    @SkipGsonVerification
    object GooglePlaces : PlaceSource(VALUE_GOOGLE_PLACES) {
        private fun readResolve(): Any = GooglePlaces
    }

    @SkipGsonVerification
    object GoogleNearbySearch : PlaceSource(VALUE_GOOGLE_NEARBY_SEARCH) {
        private fun readResolve(): Any = GoogleNearbySearch
    }

    @SkipGsonVerification
    object Google : PlaceSource(VALUE_GOOGLE) {
        private fun readResolve(): Any = Google
    }

    @SkipGsonVerification
    object SimilarRide : PlaceSource(VALUE_SIMILAR_RIDE) {
        private fun readResolve(): Any = SimilarRide
    }

    @SkipGsonVerification
    object Custom : PlaceSource(VALUE_CUSTOM) {
        private fun readResolve(): Any = Custom
    }

    @SkipGsonVerification
    object Unknown : PlaceSource(VALUE_UNKNOWN) {
        private fun readResolve(): Any = Unknown
    }

    @SkipGsonVerification
    object Home : PlaceSource(VALUE_HOME) {
        private fun readResolve(): Any = Home
    }

    @SkipGsonVerification
    object Work : PlaceSource(VALUE_WORK) {
        private fun readResolve(): Any = Work
    }

    @SkipGsonVerification
    object SimilarOrders : PlaceSource(VALUE_SIMILAR_ORDERS) {
        private fun readResolve(): Any = SimilarOrders
    }

    @SkipGsonVerification
    object BoltDriveVehicle : PlaceSource(VALUE_BOLT_DRIVE_VEHICLE) {
        private fun readResolve(): Any = BoltDriveVehicle
    }

    @SkipGsonVerification
    object Calendar : PlaceSource(VALUE_CALENDAR) {
        private fun readResolve(): Any = Calendar
    }

    /**
     * getSourceFromString compares input against this, so it must stay equal to the object's
     * constant.
     */
    override fun toString(): String {
        return source
    }

    /**
     * The class check means a plain PlaceSource carrying "home" would not equal Home.
     * getSourceFromString never builds one, because it returns the singleton for every known
     * value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as PlaceSource
        return source == that.source
    }

    /**
     * Equal objects share `source`, so hashing only the string stays consistent with equals.
     */
    override fun hashCode(): Int {
        return source.hashCode()
    }

    companion object {
        const val SOURCE_FIELD = "source"

        const val VALUE_SIMILAR_ORDERS = "similar_orders"
        const val VALUE_SIMILAR_RIDE = "similar_ride"
        const val VALUE_HISTORY = "history"
        const val VALUE_HOME = "home"
        const val VALUE_WORK = "work"
        const val VALUE_USER_LOCATION = "user_location"
        const val VALUE_GOOGLE = "google"
        const val VALUE_GOOGLE_WEB = "google_web"
        const val VALUE_GOOGLE_NATIVE = "google_native"
        const val VALUE_GOOGLE_PLACES = "google_places"
        const val VALUE_GOOGLE_NEARBY_SEARCH = "google_nearby_search"
        const val VALUE_GOOGLE_ADDRESS = "google_address"
        const val VALUE_FOURSQUARE = "foursquare"
        const val VALUE_CUSTOM = "custom"
        const val VALUE_UNKNOWN = "unknown"
        const val VALUE_DEEPLINK = "deeplink"
        /**
         * Unlike the other constants, this value does not match its object name.
         */
        const val VALUE_CALENDAR = "calendar_source"
        const val VALUE_BOLT_DRIVE_VEHICLE = "bolt_drive_vehicle"

        /**
         * Same as the two-argument form with no event name, so "google" always resolves to Google.
         */
        fun getSourceFromString(source: String?): PlaceSource {
            return getSourceFromString(source, null)
        }

        @JvmStatic
        fun getSourceFromString(source: String?, selectionEventName: String?): PlaceSource {
            // Null, empty or whitespace-only input yields Unknown rather than a blank custom
            // source.
            if (source.isNullOrBlank()) return Unknown
            return when {
                // Matching ignores case and returns the singleton, which carries the lowercase
                // constant: "HOME" gives Home with source "home". An unmatched "Foo" keeps "Foo"
                // exactly as given.
                source.equals(Home.toString(), ignoreCase = true) -> Home
                source.equals(Work.toString(), ignoreCase = true) -> Work
                source.equals(Custom.toString(), ignoreCase = true) -> Custom
                source.equals(History.toString(), ignoreCase = true) -> History
                source.equals(SimilarRide.toString(), ignoreCase = true) -> SimilarRide
                source.equals(GoogleWeb.toString(), ignoreCase = true) -> GoogleWeb
                source.equals(GoogleNative.toString(), ignoreCase = true) -> GoogleNative
                source.equals(GooglePlaces.toString(), ignoreCase = true) -> GooglePlaces
                source.equals(GoogleNearbySearch.toString(), ignoreCase = true) -> GoogleNearbySearch
                source.equals(GoogleAddress.toString(), ignoreCase = true) -> GoogleAddress
                source.equals(FourSquare.toString(), ignoreCase = true) -> FourSquare
                source.equals(Deeplink.toString(), ignoreCase = true) -> Deeplink
                source.equals(UserLocation.toString(), ignoreCase = true) -> UserLocation
                // Only the plain "google" value is narrowed by the event name. "google_address"
                // sent directly matches its own object above.
                source.equals(Google.toString(), ignoreCase = true) -> parseGoogleSource(selectionEventName)
                source.equals(SimilarOrders.toString(), ignoreCase = true) -> SimilarOrders
                source.equals(BoltDriveVehicle.toString(), ignoreCase = true) -> BoltDriveVehicle
                source.equals(Calendar.toString(), ignoreCase = true) -> Calendar
                source.equals(Unknown.toString(), ignoreCase = true) -> Unknown
                else -> PlaceSource(source)
            }
        }

        /**
         * Works on raw strings only. "GOOGLE_PLACES" and "google_address" both become "google",
         * and "google_web" is returned unchanged. The event name needed to restore the narrowed
         * source is not kept here.
         */
        fun convertSource(source: String): String {
            return when {
                source.equals(GoogleAddress.toString(), ignoreCase = true) -> Google.source
                source.equals(GooglePlaces.toString(), ignoreCase = true) -> Google.source
                else -> source
            }
        }

        /**
         * A null event name falls through to Google, because Kotlin's nullable equals returns
         * false against a non-null string.
         */
        private fun parseGoogleSource(selectionEventName: String?): PlaceSource {
            return when {
                selectionEventName.equals(AddressEventName.GOOGLE_ADDRESS.toString(), ignoreCase = true) -> GoogleAddress
                selectionEventName.equals(AddressEventName.GOOGLE_PLACES.toString(), ignoreCase = true) -> GooglePlaces
                else -> Google
            }
        }
    }
}
