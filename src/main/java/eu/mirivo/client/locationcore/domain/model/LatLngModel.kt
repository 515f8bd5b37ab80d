/*
 * A sealed location model whose variants carry different amounts of data: Detailed adds place and
 * address details, Local adds place details, bearing and a creation time, Simple holds only the
 * coordinates as given, and Common holds coordinates plus a precision flag. Detailed, Local and
 * Common round their input coordinates to six decimals at construction through the shared
 * formatter, so every later comparison, hash and serialized value uses the rounded numbers. The
 * companion factory picks Detailed or Local depending on whether an address is present. Each
 * variant defines its own equality, and toMapLocation converts any variant into the map library's
 * Location.
 */
package eu.mirivo.client.locationcore.domain.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.api.model.LocationPaddings
import eu.mirivo.client.locationcore.data.network.serializer.LatLngModelAdapter
import eu.mirivo.client.tools.extensions.equalsWithPrecision
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Gson uses LatLngModelAdapter for this type instead of reflective field mapping.
 */
@JsonAdapter(LatLngModelAdapter::class)
sealed class LatLngModel : LocationModelV2 {

    companion object {
        const val DEFAULT_IS_PRECISE = true
        const val DEFAULT_ACCURACY = 0.0f
        /**
         * Default tolerance for the coordinate comparisons below, applied separately to latitude
         * and longitude.
         */
        const val THRESHOLD_OF_INDIVIDUAL = 0.00001
        const val THRESHOLD_OF_STREET = 0.001

        private val df = DecimalFormat("#.######").apply {
            decimalFormatSymbols = DecimalFormatSymbols(Locale.US).apply {
                decimalSeparator = '.'
            }
            roundingMode = RoundingMode.HALF_EVEN
        }

        val WORLD_VIEW_LOCATION = Common(0.1515, 0.1515, isPrecise = false)

        /**
         * Common equality ignores isPrecise, so any Common whose rounded coordinates are 0,0
         * equals this value.
         */
        val EMPTY = Common(0.0, 0.0, isPrecise = false)

        /**
         * Extension on a nullable receiver: when both sides are present, it compares each axis
         * within precision. Otherwise it falls back to ==, so two nulls are equal and a null
         * against a non-null is not.
         */
        fun LatLngModel?.equalsByLatLngNullable(
            another: LatLngModel?,
            precision: Double = THRESHOLD_OF_INDIVIDUAL
        ): Boolean {
            return if (another != null && this != null) {
                lat.equalsWithPrecision(another.lat, precision) &&
                        lng.equalsWithPrecision(another.lng, precision)
            } else {
                this == another
            }
        }

        /**
         * Rounds the given number to 6 decimal places.
         */
        fun roundDecimalPoint(number: Double): Double {
            // Formats the value and parses it back. For example, 24.75350049 is formatted as
            // "24.7535" (six digits 24.753500, trailing zeros dropped) and is returned as 24.7535.
            return synchronized(df) { df.format(number) }.toDouble()
        }

        /**
         * Returns Local when there is no usable address text and Detailed otherwise. The place
         * parameters are built the same way in both branches.
         */
        fun of(
            latitude: Double,
            longitude: Double,
            locationSource: LocationSource = LocationSource.Unknown,
            placeSource: PlaceSource = PlaceSource.Unknown,
            placeId: String? = null,
            address: String? = null,
            fullAddress: String? = null,
            isPrecise: Boolean = DEFAULT_IS_PRECISE,
            accuracy: Float? = null,
        ): LatLngModel {
            // address wins over fullAddress even when it is blank. address "  " with fullAddress
            // "Main St 1" gives the title "  ", which is blank, so a Local is built and
            // fullAddress is lost. address null with fullAddress "Main St 1" gives a Detailed
            // whose address and fullAddress are both "Main St 1".
            val title = address ?: fullAddress
            return if (title.isNullOrBlank()) {
                Local(
                    preciseLat = latitude,
                    preciseLng = longitude,
                    locationParams = LocationPlaceParams(
                        locationSource = locationSource,
                        placeId = placeId,
                        placeSource = placeSource
                    ),
                    accuracy = accuracy,
                    isPrecise = isPrecise,
                )
            } else {
                Detailed(
                    preciseLat = latitude,
                    preciseLng = longitude,
                    locationParams = LocationPlaceParams(
                        locationSource = locationSource,
                        placeId = placeId,
                        placeSource = placeSource
                    ),
                    addressParams = LocationAddressDetails(
                        address = title,
                        isFallbackAddress = false,
                        fullAddress = fullAddress ?: title
                    ),
                    isPrecise = isPrecise,
                    accuracy = accuracy,
                )
            }
        }
    }

    /**
     * In Detailed, Local and Common this is the six-decimal rounded value. In Simple it is the raw
     * input.
     */
    abstract val lat: Double

    abstract val lng: Double

    abstract val isPrecise: Boolean

    /**
     * Only Detailed and Local override this. toMapLocation turns null into DEFAULT_ACCURACY.
     */
    open val accuracy: Float?
        get() = null

    open val bearing: Float?
        get() = null

    open val bearingAccuracy: Float?
        get() = null

    /**
     * Mutable and set after construction. None of the variants uses it in equals or hashCode.
     */
    abstract var paddings: LocationPaddings?

    open val addressParams: LocationAddressDetails?
        get() = null

    open val locationParams: LocationPlaceParams?
        get() = null

    /**
     * Returns false for null. Compares only the coordinates within precision and ignores the
     * variant, so a Detailed and a Local at the same spot match here even though their equals
     * returns false.
     */
    fun equalsByLatLng(
        another: LatLngModel?,
        precision: Double = THRESHOLD_OF_INDIVIDUAL
    ) = another != null && lat.equalsWithPrecision(another.lat, precision) &&
            lng.equalsWithPrecision(another.lng, precision)

    /**
     * Address fields come only from Detailed and placeId only from Detailed or Local. Simple and
     * Common produce a Location with those fields null.
     */
    fun toMapLocation(): Location = Location(
        latitude = lat,
        longitude = lng,
        accuracy = accuracy ?: DEFAULT_ACCURACY,
        isPrecise = isPrecise,
        paddings = paddings,
        address = addressParams?.address,
        fullAddress = addressParams?.fullAddress,
        placeId = locationParams?.placeId
    )

    /**
     * The implementation of [LatLngModel] that carries place and address details
     * of the location.
     */
    class Detailed(
        preciseLat: Double,
        preciseLng: Double,
        @SerializedName("location_params") override val locationParams: LocationPlaceParams,
        @SerializedName("address_params") override val addressParams: LocationAddressDetails,
        @SerializedName("is_precise") override val isPrecise: Boolean,
        @SerializedName("accuracy") override val accuracy: Float?,
        val subtitle: String? = null,
        val message: String? = null,
    ) : LatLngModel(), HasLocationParams, HasAddressParams, HasLocalInformation {

        // Declared in the body, so it is not a constructor parameter and always starts as null.
        @SerializedName("paddings") override var paddings: LocationPaddings? = null
        // Only the rounded value is stored, so the precise input cannot be recovered. Gson writes
        // this value under "lat".
        @SerializedName("lat") override val lat = roundDecimalPoint(preciseLat)
        @SerializedName("lng") override val lng = roundDecimalPoint(preciseLng)

        // Convenience constructor that builds both parameter objects and always marks the address
        // as not manually entered.
        constructor(
            latitude: Double,
            longitude: Double,
            address: String,
            fullAddress: String,
            locationSource: LocationSource = LocationSource.Unknown,
            placeSource: PlaceSource = PlaceSource.Unknown,
            placeId: String? = null,
            isPrecise: Boolean = DEFAULT_IS_PRECISE,
            accuracy: Float? = null,
            subtitle: String? = null,
            message: String? = null,
        ) : this(
            preciseLat = latitude,
            preciseLng = longitude,
            locationParams = LocationPlaceParams(locationSource = locationSource, placeId = placeId, placeSource = placeSource),
            addressParams = LocationAddressDetails(
                address = address,
                isFallbackAddress = false,
                fullAddress = fullAddress
            ),
            isPrecise = isPrecise,
            accuracy = accuracy,
            subtitle = subtitle,
            message = message
        )

        // Subtitle, message and paddings are not part of equality.
        override fun equals(other: Any?): Boolean {
            // Fields are compared in a fixed order and the first mismatch returns false. A
            // different runtime class, including null, is never equal.
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Detailed

            if (locationParams != other.locationParams) return false
            if (addressParams != other.addressParams) return false
            if (isPrecise != other.isPrecise) return false
            if (accuracy != other.accuracy) return false
            // Compares rounded values, so inputs that differ only after the sixth decimal are
            // equal.
            if (lat != other.lat) return false
            if (lng != other.lng) return false

            return true
        }

        // Combines exactly the fields that equals compares, in the usual 31-multiplier pattern, so
        // equal objects hash equally.
        override fun hashCode(): Int {
            var result = locationParams.hashCode()
            result = 31 * result + addressParams.hashCode()
            result = 31 * result + isPrecise.hashCode()
            result = 31 * result + (accuracy?.hashCode() ?: 0)
            result = 31 * result + lat.hashCode()
            result = 31 * result + lng.hashCode()
            return result
        }

        override fun toString(): String {
            return "Detailed(locationParams=$locationParams, addressParams=$addressParams, isPrecise=$isPrecise, accuracy=$accuracy, lat=$lat, lng=$lng)"
        }

        companion object {
            /**
             * Passes its arguments by position to the primary constructor, so subtitle and message
             * stay null.
             */
            fun of(
                latitude: Double,
                longitude: Double,
                locationSource: LocationSource = LocationSource.Unknown,
                placeSource: PlaceSource = PlaceSource.Unknown,
                address: String,
                fullAddress: String,
                placeId: String? = null,
                isPrecise: Boolean = DEFAULT_IS_PRECISE,
                accuracy: Float? = null,
            ) = Detailed(
                latitude,
                longitude,
                LocationPlaceParams(
                    locationSource = locationSource,
                    placeId = placeId,
                    placeSource = placeSource
                ),
                LocationAddressDetails(
                    address = address,
                    isFallbackAddress = false,
                    fullAddress = fullAddress
                ),
                isPrecise,
                accuracy
            )
        }
    }

    /**
     * The implementation of [LatLngModel] that carries place details of the location
     * but no address. It contains less info about the location than [Detailed].
     */
    class Local(
        preciseLat: Double,
        preciseLng: Double,
        @SerializedName("location_params") override val locationParams: LocationPlaceParams,
        @SerializedName("accuracy") override val accuracy: Float?,
        @SerializedName("bearing") override val bearing: Float? = null,
        @SerializedName("bearing_accuracy") override val bearingAccuracy: Float? = null,
        @SerializedName("is_precise")
        override val isPrecise: Boolean,
        @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis(),
    ) : LatLngModel(), HasLocationParams, HasLocalInformation {

        /**
         * Like Detailed, paddings starts as null and is changed only by assignment.
         */
        @SerializedName("paddings") override var paddings: LocationPaddings? = null
        /**
         * Rounded at construction in the same way as Detailed.
         */
        @SerializedName("lat") override val lat = roundDecimalPoint(preciseLat)
        @SerializedName("lng") override val lng = roundDecimalPoint(preciseLng)

        /**
         * bearingAccuracy is not a parameter here, so it keeps its null default. The timestamp is
         * the time of construction.
         */
        constructor(
            latitude: Double,
            longitude: Double,
            locationSource: LocationSource = LocationSource.Unknown, placeSource: PlaceSource = PlaceSource.Unknown,
            placeId: String? = null, isPrecise: Boolean = DEFAULT_IS_PRECISE, accuracy: Float? = null,
            bearing: Float? = null,
        ) : this(
            preciseLat = latitude,
            preciseLng = longitude,
            locationParams = LocationPlaceParams(locationSource = locationSource, placeId = placeId, placeSource = placeSource),
            accuracy = accuracy,
            bearing = bearing,
            isPrecise = isPrecise,
            timestamp = System.currentTimeMillis(),
        )

        // Creates an instance of Local location with current time.
        constructor(
            preciseLat: Double,
            preciseLng: Double,
            locationParams: LocationPlaceParams,
            accuracy: Float?,
            bearing: Float?,
            bearingAccuracy: Float?,
            isPrecise: Boolean
        ) : this(
            preciseLat = preciseLat,
            preciseLng = preciseLng,
            locationParams = locationParams,
            accuracy = accuracy,
            bearing = bearing,
            bearingAccuracy = bearingAccuracy,
            isPrecise = isPrecise,
            timestamp = System.currentTimeMillis()
        )

        /**
         * Same as the previous overload, but with bearingAccuracy fixed to null.
         */
        constructor(
            preciseLat: Double,
            preciseLng: Double,
            locationParams: LocationPlaceParams,
            accuracy: Float?,
            bearing: Float?,
            isPrecise: Boolean
        ) : this(
            preciseLat = preciseLat,
            preciseLng = preciseLng,
            locationParams = locationParams,
            accuracy = accuracy,
            bearing = bearing,
            bearingAccuracy = null,
            isPrecise = isPrecise,
            timestamp = System.currentTimeMillis()
        )

        /**
         * Overload for callers without any bearing data; bearing and bearingAccuracy are both
         * null.
         */
        constructor(
            preciseLat: Double,
            preciseLng: Double,
            locationParams: LocationPlaceParams,
            accuracy: Float?,
            isPrecise: Boolean
        ) : this(
            preciseLat = preciseLat,
            preciseLng = preciseLng,
            locationParams = locationParams,
            accuracy = accuracy,
            bearing = null,
            bearingAccuracy = null,
            isPrecise = isPrecise,
            timestamp = System.currentTimeMillis()
        )

        // Bearing accuracy, timestamp and paddings are not part of equality.
        override fun equals(other: Any?): Boolean {
            // The timestamp is not compared, so two fixes with equal rounded coordinates, place
            // parameters, accuracy, bearing and precision are equal whenever they were created.
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Local

            if (locationParams != other.locationParams) return false
            if (accuracy != other.accuracy) return false
            // bearing takes part in equality, while bearingAccuracy does not.
            if (bearing != other.bearing) return false
            if (isPrecise != other.isPrecise) return false
            if (lat != other.lat) return false
            if (lng != other.lng) return false

            return true
        }

        /**
         * Uses the same fields as equals. Leaving out timestamp keeps equal objects hashing
         * equally.
         */
        override fun hashCode(): Int {
            var result = locationParams.hashCode()
            result = 31 * result + (accuracy?.hashCode() ?: 0)
            result = 31 * result + (bearing?.hashCode() ?: 0)
            result = 31 * result + isPrecise.hashCode()
            result = 31 * result + lat.hashCode()
            result = 31 * result + lng.hashCode()
            return result
        }

        override fun toString(): String {
            return "Local(locationParams=$locationParams, accuracy=$accuracy, bearing=$bearing, isPrecise=$isPrecise, lat=$lat, lng=$lng)"
        }
    }

    /**
     * The class to serialize/deserialize only the coordinates of the location.
     */
    data class Simple(
        @SerializedName("lat") override val lat: Double,
        @SerializedName("lng") override val lng: Double,
    ) : LatLngModel() {

        @Transient
        override val isPrecise: Boolean = false

        /**
         * As a data class, Simple's generated equals and hashCode use only the constructor
         * properties. That means the raw, unrounded lat and lng, while paddings is ignored.
         */
        @Transient
        override var paddings: LocationPaddings? = null
    }

    class Common @JvmOverloads constructor(
        preciseLat: Double,
        preciseLng: Double,
        isPrecise: Boolean? = null
    ) : LatLngModel() {

        @SerializedName("paddings") override var paddings: LocationPaddings? = null
        /**
         * Rounded at construction in the same way as the other variants.
         */
        @SerializedName("lat") override val lat = roundDecimalPoint(preciseLat)
        @SerializedName("lng") override val lng = roundDecimalPoint(preciseLng)
        @SerializedName("isPrecise") override val isPrecise = isPrecise ?: DEFAULT_IS_PRECISE

        // Equality and hash use only latitude and longitude,
        // so that the same locations having different properties are considered equal.
        override fun equals(other: Any?): Boolean {
            // isPrecise and paddings are ignored, so Common(1.0, 2.0, false) equals Common(1.0,
            // 2.0, true).
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Common

            if (lat != other.lat) return false
            if (lng != other.lng) return false

            return true
        }

        /**
         * Hashes only the rounded coordinates, matching equals.
         */
        override fun hashCode(): Int {
            var result = lat.hashCode()
            result = 31 * result + lng.hashCode()
            return result
        }

        override fun toString(): String {
            return "Common(lat=$lat, lng=$lng)"
        }

    }
}
