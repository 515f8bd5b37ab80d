/*
 * Models carsharing map objects received as JSON. The payload's "type" value picks the subtype in
 * this sealed hierarchy, and every subtype shares id, location and visibility settings. Each
 * subtype adds its own display fields. A value that is not recognised falls back to Unknown
 * instead of failing.
 */
package eu.mirivo.client.carsharing.network.model.mapobject

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.CarsharingAssetNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingLocationNetworkModel
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(
    typeDiscriminatorFieldName = "type",
)
sealed class MapObjectNetworkModel {

    /**
     * These base fields are lateinit because they are not constructor parameters and are filled in
     * after construction. Reading one that was never set throws
     * UninitializedPropertyAccessException. They sit outside each subclass's primary constructor,
     * so data-class equals, hashCode and toString ignore them.
     */
    @SerializedName("id")
    lateinit var id: String

    @SerializedName("location")
    lateinit var location: CarsharingLocationNetworkModel

    @SerializedName("visibility_settings")
    lateinit var visibilitySetting: MapObjectVisibilitySettingNetworkModel

    @HierarchySerialization.Subtype(
        typeDiscriminator = "point_of_interest",
    )
    data class PointOfInterest(
        @SerializedName("leading_asset") val leadingAsset: CarsharingAssetNetworkModel?,
        @SerializedName("title_html") val title: String,
        @SerializedName("subtitle_html") val subtitle: String?,
        @SerializedName("action") val action: BackendActionNetworkModel?,
    ) : MapObjectNetworkModel()

    @HierarchySerialization.Subtype(
        typeDiscriminator = "city",
    )
    data class City(
        @SerializedName("leading_asset") val leadingAsset: CarsharingAssetNetworkModel?,
        @SerializedName("title_html") val title: String,
        @SerializedName("action") val action: BackendActionNetworkModel?,
    ) : MapObjectNetworkModel()

    @HierarchySerialization.Subtype(
        typeDiscriminator = "refuel_station_pin",
    )
    /**
     * Pin and Dot have identical fields, and only the "type" discriminator tells them apart. Both
     * require a marker and a selected marker.
     */
    data class RefuelStationPin(
        @SerializedName("marker") val marker: RefuelStationMarkerNetworkModel,
        @SerializedName("selected_marker") val selectedMarker: RefuelStationMarkerNetworkModel,
        @SerializedName("action") val action: BackendActionNetworkModel?,
    ) : MapObjectNetworkModel()

    @HierarchySerialization.Subtype(
        typeDiscriminator = "refuel_station_dot",
    )
    data class RefuelStationDot(
        @SerializedName("marker") val marker: RefuelStationMarkerNetworkModel,
        @SerializedName("selected_marker") val selectedMarker: RefuelStationMarkerNetworkModel,
        @SerializedName("action") val action: BackendActionNetworkModel?,
    ) : MapObjectNetworkModel()

    @HierarchySerialization.Subtype(
        typeDiscriminator = "unknown",
        isFallback = true,
    )
    /**
     * Fallback for any unrecognised discriminator, and its only own field is type.
     */
    data class Unknown(val type: String) : MapObjectNetworkModel()

}
