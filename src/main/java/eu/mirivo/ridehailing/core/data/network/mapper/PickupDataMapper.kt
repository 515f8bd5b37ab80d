/*
 * Converts a pickup-data response and the queried map location into the ChooseOnMapData model for
 * choosing a pickup on the map. Address, smart pickup locations, buttons, banner and inline
 * notification go to injected mappers. Raw JSON fragments are turned back into strings with Gson.
 * Pin, snackbar and order data are built inline. The mapper keeps no state, so each call depends
 * only on its arguments.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import com.google.gson.Gson
import eu.mirivo.client.locationcore.data.network.mapper.AddressModelMapper
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.ridehailing.core.data.network.model.pickup.GetPickupDataResponse
import eu.mirivo.ridehailing.core.domain.ext.mapRememberPickupPointBanner
import eu.mirivo.ridehailing.core.domain.model.ChooseOnMapData
import javax.inject.Inject

class PickupDataMapper @Inject constructor(
    private val smartPickupMapper: SmartPickupMapper,
    private val addressModelMapper: AddressModelMapper,
    private val gson: Gson,
    private val primaryButtonMapper: PrimaryButtonMapper,
    private val secondaryButtonMapper: SecondaryButtonMapper,
    private val inlineNotificationRHMapper: InlineNotificationRHMapper
) {

    /**
     * Builds each part in turn and then assembles them by name. Optional response blocks become
     * null rather than failing, except pickupData and settings, which are read directly.
     */
    fun map(
        response: GetPickupDataResponse,
        location: LatLngModel
    ): ChooseOnMapData {
        // placeId is null when the response has no address model. The address itself is still
        // produced by addressModelMapper, which also receives the requested location.
        val placeId = response.addressNetworkModel?.placeId
        val address = addressModelMapper.map(response.addressNetworkModel, location)
        val smartLocations = smartPickupMapper.map(response.locations, response.smartAreas)
        // Arguments are positional, so their order must match the UiData constructor exactly.
        // Swapping two String fields would compile but show the wrong text.
        val uiData = ChooseOnMapData.UiData(
            response.pickupData.titleHtml,
            response.pickupData.descriptionHtml,
            response.pickupData.priceHtml,
            response.pickupData.isValidPickupPoint,
            response.pickupData.actionString,
            response.pickupData.subtitle,
            response.pickupData.disclaimerHtml,
            response.pickupData.bannerNetworkModel?.mapRememberPickupPointBanner(),
            primaryButtonMapper.map(response.pickupData.primaryButton),
            response.pickupData.secondaryButton?.let(secondaryButtonMapper::map),
            response.pickupData.hideSmartLocationSelector,
            response.pickupData.inlineNotification?.let { notificationResponse ->
                inlineNotificationRHMapper.map(notificationResponse)
            }
        )
        val pollingIntervalMs = response.settings.pollingIntervalMs
        // These JSON parts are serialized back to strings with Gson and stay null when absent. For
        // example, an addressJson object becomes its JSON text.
        val addressJson = response.addressJson?.let(gson::toJson)
        val smartAreasJson = response.smartAreasJson?.let(gson::toJson)
        val smartPickupsJson = response.smartPickupsJson?.let(gson::toJson)
        val pin = response.pickupData.pin?.let { ChooseOnMapData.Pin(it.title, it.subtitle) }
        val snackbar = response.pickupData.snackbar?.let {
            ChooseOnMapData.Snackbar(
                text = it.text,
                action = it.action.mapAction(),
                triggerType = mapTrigger(it.triggerType),
            )
        }
        // Order data is optional. A missing showSurgeConfirmation is treated as false.
        val orderData = response.orderData?.let { orderData ->
            ChooseOnMapData.OrderData(
                priceLockHash = orderData.priceLockHash,
                serverUrl = orderData.serverUrl,
                searchToken = orderData.searchToken,
                showSurgeConfirmation = orderData.showSurgeConfirmation ?: false,
                surgeString = orderData.surgeStr,
                searchCategoryId = orderData.searchCategoryId,
            )
        }

        return ChooseOnMapData(
            placeId = placeId,
            address = address,
            smartPickupsData = smartLocations,
            uiData = uiData,
            pollingIntervalMs = pollingIntervalMs,
            addressNetworkJson = addressJson,
            areaNetworkJson = smartAreasJson,
            locationsNetworkJson = smartPickupsJson,
            pin = pin,
            snackbar = snackbar,
            orderData = orderData
        )
    }

    /**
     * Finds the TriggerType whose type string equals the server value. Unknown or new values fall
     * back to ON_CLICK instead of failing.
     */
    private fun mapTrigger(triggerType: String) = ChooseOnMapData.Snackbar.TriggerType
        .values().firstOrNull { it.type == triggerType } ?: ChooseOnMapData.Snackbar.TriggerType.ON_CLICK

    /**
     * Only the "choose_category" type becomes an action, carrying its text. Any other type gives a
     * snackbar with a null action.
     */
    private fun GetPickupDataResponse.Action.mapAction(): ChooseOnMapData.Action? {
        return when (type) {
            "choose_category" -> ChooseOnMapData.Action.ChooseCategory(text)
            else -> null
        }
    }
}
