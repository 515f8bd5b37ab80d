/*
 * Records a location's origin, with an optional place id and place source.
 */
package eu.mirivo.client.locationcore.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only locationSource is required, and placeId and placeSource default to null.
 */
data class LocationPlaceParams(
    @SerializedName("locationSource")
    val locationSource: LocationSource,
    @SerializedName("placeId")
    val placeId: String? = null,
    @SerializedName("placeSource")
    val placeSource: PlaceSource? = null
) : Serializable
