/*
 * Converts smart pickup network responses into domain models. The list-taking map is the entry
 * point and passes work to the overloads for single pickups, areas and settings. Every coordinate
 * goes through one DecimalFormat that is built at construction and shared by all calls, so domain
 * points keep at most six fractional digits. Null lists become empty lists and missing flags
 * become false, so domain code never has to handle nulls for those fields.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import eu.mirivo.ridehailing.core.data.network.model.SmartAreaNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.SmartPickupNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.SmartPickupSettingsNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.SmartPickupTypeNetworkModel
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupArea
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupLatLng
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupSettings
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupTypeV2
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupV2
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SuggestPickupsData
import eu.mirivo.ridehailing.core.domain.model.smartpickup.TooltipInfo

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import javax.inject.Inject

class SmartPickupMapper @Inject constructor() {

    /**
     * Used only by roundDecimalPoint. Because the init block sets it up, it is ready before any
     * map call can run.
     */
    private val df: DecimalFormat

    init {
        val sym = DecimalFormatSymbols(Locale.US)
        sym.decimalSeparator = '.'
        df = DecimalFormat("#.######", sym)
        // A tie at the sixth decimal rounds to the even neighbour, and every other value rounds to
        // the nearest.
        df.roundingMode = RoundingMode.HALF_EVEN
    }

    /**
     * Each pickup's index is its position in the given list. A null list gives an empty list, and
     * missing settings fall back to the SmartPickupSettings defaults.
     */
    fun map(smartPickups: List<SmartPickupNetworkModel>?, smartAreas: List<SmartAreaNetworkModel>?, settings: SmartPickupSettingsNetworkModel? = null): SuggestPickupsData {
        return SuggestPickupsData(
            smartPickups = smartPickups?.mapIndexed { index, it -> map(index, it) } ?: emptyList(),
            smartAreas = smartAreas?.map { map(it) } ?: emptyList(),
            settings = map(settings),
        )
    }

    private fun map(settings: SmartPickupSettingsNetworkModel?) = if (settings != null) {
        SmartPickupSettings(refreshDistanceInMeters = settings.refreshDistanceInMeters)
    } else SmartPickupSettings()

    /**
     * Pickups inside an area are numbered from zero within that area, separately from the
     * top-level list. Polygon points and the entry marker are rounded the same way as pickup
     * coordinates.
     */
    fun map(area: SmartAreaNetworkModel): SmartPickupArea {
        return SmartPickupArea(
            name = area.name,
            description = area.description ?: "",
            locations = area.locations.mapIndexed { index, it -> map(index, it) },
            polygonPoints = area.polygonPoints.map { SmartPickupLatLng(roundDecimalPoint(it.lat), roundDecimalPoint(it.lng)) },
            restricted = area.isRestricted ?: false,
            id = area.id,
            markerDetails = area.areaMarker?.let { SmartPickupArea.MarkerDetails(roundDecimalPoint(it.lat),roundDecimalPoint(it.lng)) }
        )
    }

    /**
     * Nullable booleans default to false, and snapDistanceRepeated defaults to
     * SNAP_DISTANCE_REPEATED_METERS when the response leaves it out.
     */
    fun map(index: Int, smartPickup: SmartPickupNetworkModel): SmartPickupV2 = SmartPickupV2(
        lat = roundDecimalPoint(smartPickup.lat),
        lng = roundDecimalPoint(smartPickup.lng),
        name = smartPickup.name,
        index = index,
        rank = smartPickup.rank,
        address = smartPickup.address?.address,
        fullAddress = smartPickup.address?.fullAddress,
        snapDistance = smartPickup.snapDistance,
        snapDistanceGps = smartPickup.snapDistanceGps,
        autoSnap = smartPickup.autoSnap ?: false,
        type = when (smartPickup.type) {
            SmartPickupTypeNetworkModel.CONVENIENCE -> SmartPickupTypeV2.Convenience
            SmartPickupTypeNetworkModel.PICKUP_AVAILABLE -> SmartPickupTypeV2.PickupAvailable
            // An ETA improvement cannot be built without snapMinutesBenefit, so in that case it
            // falls back to Unknown instead of failing.
            SmartPickupTypeNetworkModel.ETA_IMPROVEMENT -> smartPickup.snapMinutesBenefit?.let { SmartPickupTypeV2.EtaImprovement(it) } ?: SmartPickupTypeV2.Unknown
            SmartPickupTypeNetworkModel.UNKNOWN -> SmartPickupTypeV2.Unknown
        },
        drawLine = smartPickup.drawLine ?: false,
        placeId = smartPickup.placeId,
        snapDistanceRepeated = smartPickup.snapDistanceRepeated ?: SNAP_DISTANCE_REPEATED_METERS,
        tooltipInfo = smartPickup.tooltipNetworkModel?.text?.let { TooltipInfo(it) }
    )

    /**
     * Formats the number and parses it back. For example, 59.43721587 becomes "59.437216" and then
     * 59.437216, and 12.5 stays "12.5" because the pattern drops trailing zeros. The pattern has
     * no grouping separator, so large values stay parseable.
     */
    private fun roundDecimalPoint(number: Double) = df.format(number).toDouble()

    private companion object {
        @Deprecated("This hardcoded value should be removed after backend updates all released versions")
        const val SNAP_DISTANCE_REPEATED_METERS = 5.0
    }
}
