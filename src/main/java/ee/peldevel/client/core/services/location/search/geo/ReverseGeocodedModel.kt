/*
 * Models a geocoding result as one of three shapes that all share a detailed location and an
 * optional country. These are a fixed world-view placeholder, a snapped result tagged by how it
 * was snapped, and a filled result whose country is always present. Only the filled model carries
 * a country; the other two set it to null.
 */
package ee.peldevel.client.core.services.location.search.geo

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.serialization.FallbackEnumValue

sealed interface ReverseGeocodedModel {

    data class Country(val countryCode: String, val countryName: String)

    val latLngModel: LatLngModel.Detailed

    val country: Country?

    data object WordWide : ReverseGeocodedModel {
        // Takes the world-view point's coordinates and leaves both the short and full address
        // empty.
        override val latLngModel = LatLngModel.Detailed(
            LatLngModel.WORLD_VIEW_LOCATION.lat,
            LatLngModel.WORLD_VIEW_LOCATION.lng,
            "", ""
        )

        override val country: Country? = null
    }

    sealed interface SnappedType {
        data class SnappedViaFavorite(val favoriteId: Long) : SnappedType
        data object Actual : SnappedType
    }

    data class SnappedModel(
        override val latLngModel: LatLngModel.Detailed,
        val type: SnappedType
    ) : ReverseGeocodedModel {

        override val country: Country? = null

        enum class GeocodedType {
            @SerializedName("snapped_via_favorite")
            SNAPPED_VIA_FAVORITE,

            @SerializedName("actual")
            @FallbackEnumValue
            ACTUAL
        }
    }

    data class FilledModel(
        override val latLngModel: LatLngModel.Detailed,
        override val country: Country
    ) : ReverseGeocodedModel
}
