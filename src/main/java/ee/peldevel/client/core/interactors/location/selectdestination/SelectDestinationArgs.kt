/*
 * Immutable bundle of a chosen destination's name, coordinates, place data and smart-pickup
 * options, tagged with where the choice came from.
 */
package ee.peldevel.client.core.interactors.location.selectdestination

import com.google.gson.JsonElement
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupArea
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupV2
import eu.mirivo.searchaddress.core.domain.model.AnalyticsBundle

/**
 * When fullAddress is omitted it becomes name as text; latitude, longitude and placeId have no
 * defaults and may be null, and destinationIndex defaults to 0.
 */
data class SelectDestinationArgs(
    val type: SourceType,
    val name: CharSequence,
    val fullAddress: String? = name.toString(),
    val latitude: Double?,
    val longitude: Double?,
    val placeId: String?,
    val placeSource: String? = null,
    val analyticsBundle: AnalyticsBundle? = null,
    val confirmationPayload: JsonElement? = null,
    val destinationIndex: Int = 0,
    val customArea: SmartPickupArea? = null,
    val smartPickup: SmartPickupV2? = null,
    val allowSelectInCustomArea: Boolean = false,
    val isFinalConfirm: Boolean = true,
    val addressExtra: String? = null
) {
    /**
     * Origin of the selection, such as map, deeplink or search.
     */
    enum class SourceType {
        QUICK_DESTINATION,
        SEARCH_DESTINATION,
        SMART_PICKUP,
        MAP,
        DEEPLINK,
        HOME_FAVORITES
    }
}
