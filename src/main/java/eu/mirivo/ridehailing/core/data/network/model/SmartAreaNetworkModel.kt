/*
 * Gson-mapped, serializable description of a named area: its id, pickup locations, the polygon
 * points used for snapping, an optional marker point and a nullable restriction flag.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SmartAreaNetworkModel(
    @SerializedName("name")
    var name: String,
    @SerializedName("description")
    var description: String?,
    @SerializedName("locations")
    var locations: List<SmartPickupNetworkModel>,
    @SerializedName("snap_polygon")
    var polygonPoints: List<TaxifyLatLng>,
    @SerializedName("is_restricted")
    val isRestricted: Boolean?,
    @SerializedName("id")
    val id: String,
    @SerializedName("area_marker")
    val areaMarker: TaxifyLatLng?,
) : Serializable
