/*
 * Turns a drop-off lookup response and the chosen map location into the choose-on-map model. The
 * public map call hands the address, smart pickups and primary button to injected mappers. It
 * copies the destination texts and validity flag into UI data and turns raw JSON subtrees back
 * into strings with Gson. The snackbar and its trigger type are mapped locally, and unknown
 * trigger values fall back to a default.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import com.google.gson.Gson
import eu.mirivo.client.locationcore.data.network.mapper.AddressModelMapper
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.ridehailing.core.data.network.model.dropoffs.GetDropOffResponse
import eu.mirivo.ridehailing.core.domain.model.ChooseOnMapData
import javax.inject.Inject

class DropOffsMapper @Inject constructor(
    private val smartPickupMapper: SmartPickupMapper,
    private val addressModelMapper: AddressModelMapper,
    private val gson: Gson,
    private val primaryButtonMapper: PrimaryButtonMapper,
) {
    /**
     * The location goes to the address mapper together with the response address. destinationData
     * and settings are read without null checks, while the address and the JSON nodes may be
     * missing.
     */
    fun map(response: GetDropOffResponse, location: LatLngModel): ChooseOnMapData {
        // Each JSON node is serialized only when present. A missing node therefore stays a null
        // field instead of Gson's literal "null" string.
        return ChooseOnMapData(
            placeId = response.address?.placeId,
            address = addressModelMapper.map(response.address, location),
            smartPickupsData = smartPickupMapper.map(response.smartPickups, response.smartAreas),
            uiData = ChooseOnMapData.UiData(
                titleHtml = response.destinationData.titleHtml,
                descriptionHtml = response.destinationData.descriptionHtml,
                priceHtml = response.destinationData.priceHtml,
                isValidPinPoint = response.destinationData.isValidDropOffPoint,
                subtitle = response.destinationData.subtitle,
                primaryButton = primaryButtonMapper.map(response.destinationData.primaryButton),
            ),
            pollingIntervalMs = response.settings.pollingIntervalMs,
            addressNetworkJson = response.addressJson?.let { gson.toJson(it) },
            areaNetworkJson = response.smartAreasJson?.let { gson.toJson(it) },
            locationsNetworkJson = response.smartPickupsJson?.let { gson.toJson(it) },
            snackbar = mapSnackbar(response.destinationData.snackbar),
        )
    }

    /**
     * When the response has no snackbar, the result is null and the trigger type is never looked
     * up.
     */
    private fun mapSnackbar(snackbar: GetDropOffResponse.Snackbar?): ChooseOnMapData.Snackbar? =
        snackbar?.let {
            ChooseOnMapData.Snackbar(
                text = it.text,
                action = it.action.takeIf { action -> action.type == "choose_category" }
                    ?.let { action -> ChooseOnMapData.Action.ChooseCategory(action.text) },
                triggerType = mapTrigger(it.triggerType),
            )
        }

    /**
     * Matches the raw string exactly against each enum's type. A null or unrecognised value, such
     * as "foo", falls back to ON_CLICK, so the result is never null.
     */
    private fun mapTrigger(triggerType: String?): ChooseOnMapData.Snackbar.TriggerType =
        ChooseOnMapData.Snackbar.TriggerType.values().firstOrNull { it.type == triggerType }
            ?: ChooseOnMapData.Snackbar.TriggerType.ON_CLICK
}
