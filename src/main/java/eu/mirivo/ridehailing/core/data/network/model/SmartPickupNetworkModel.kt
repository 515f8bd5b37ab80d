/*
 * Gson-mapped pickup point with coordinates, rank, snap radii, type, and optional address and
 * tooltip. Equality and hashing use only latitude, longitude and name, so two points at one spot
 * with one name match even when rank, radii or type differ.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SmartPickupNetworkModel(
    @SerializedName("lat")
    val lat: Double,

    @SerializedName("lng")
    val lng: Double,

    @SerializedName("rank")
    val rank: Int,

    @SerializedName("name")
    val name: String?,

    @SerializedName("snap_distance")
    val snapDistance: Double,

    @SerializedName("snap_distance_gps")
    private val internalSnapDistanceGps: Double?,

    @SerializedName("auto_snap")
    val autoSnap: Boolean?,

    @SerializedName("smart_pickup_type")
    val type: SmartPickupTypeNetworkModel,

    @SerializedName("snap_minutes_benefit")
    val snapMinutesBenefit: Int?,

    @SerializedName("formatted_address")
    val address: SmartPickupAddressDetails?,

    @SerializedName("draw_line")
    val drawLine: Boolean?,

    @SerializedName("place_id")
    val placeId: String,

    @SerializedName("snap_distance_repeated")
    val snapDistanceRepeated: Double?,

    @SerializedName("tooltip_info")
    val tooltipNetworkModel: TooltipNetworkModel?,
) : Serializable {

    /**
     * Falls back to twice the map snap distance when the GPS radius is null or zero; for example,
     * snapDistance 25.0 with null or 0.0 gives 50.0, while a sent 40.0 is returned unchanged.
     */
    val snapDistanceGps: Double
        get() = if (internalSnapDistanceGps == null || internalSnapDistanceGps == 0.0) {
            // Make gps snap radius bigger, compared to maps snap
            snapDistance * DEFAULT_GPS_SNAP_MULTIPLIER
        } else {
            internalSnapDistanceGps
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmartPickupNetworkModel) return false
        // Compares only position and name, the same fields hashCode mixes, so equal points always
        // hash alike.
        if (lat != other.lat || lng != other.lng || name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31 multiplier over the three fields; a null name contributes 0.
        var result = lat.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    companion object {
        private const val DEFAULT_GPS_SNAP_MULTIPLIER = 2
    }
}
