/*
 * Converts the network SideMenuResponse into the SideMenu domain model, passing image fields to
 * ImageDataNetworkMapper and item actions to SideMenuActionMapper. map is the only entry point.
 * The private helpers each convert one nested part (header, burger button, item, element,
 * indicator) and keep no state, so one instance can be reused across calls.
 */
package eu.mirivo.client.sidemenucore.mapper

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.client.sidemenucore.data.SideMenu
import eu.mirivo.client.sidemenucore.network.SideMenuResponse
import javax.inject.Inject

class SideMenuMapper @Inject constructor(
    private val imageDataNetworkMapper: ImageDataNetworkMapper,
    private val sideMenuActionMapper: SideMenuActionMapper
) {

    fun map(from: SideMenuResponse): SideMenu {
        return SideMenu(
            burgerButton = from.burgerButton?.let { mapBurgerButton(it) },
            items = from.sideMenu?.map { item ->
                when (item) {
                    is SideMenuResponse.SideMenuItemBase.SideMenuItem -> mapItem(item)
                }
            } ?: emptyList(),
            header = mapHeader(from.header)
        )
    }

    /**
     * The header is required, unlike the burger button and the menu list.
     */
    private fun mapHeader(from: SideMenuResponse.Header): SideMenu.Header {
        return SideMenu.Header(
            photoUrl = from.photoUrl?.let { ImageDataModel.Drawable(it) },
            photoAccessory = imageDataNetworkMapper.map(from.photoAccessory),
            titleHtml = from.titleHtml,
            subtitleHtml = from.subtitleHtml,
            riderRatingFormatted = from.riderRatingFormatted
        )
    }

    private fun mapBurgerButton(from: SideMenuResponse.BurgerButton): SideMenu.BurgerButton {
        return SideMenu.BurgerButton(indicator = mapIndicator(from.indicator))
    }

    private fun mapItem(from: SideMenuResponse.SideMenuItemBase.SideMenuItem): SideMenu.SideMenuItemBase.Item {
        return SideMenu.SideMenuItemBase.Item(
            element = mapElement(from.element),
            titleHtml = from.titleHtml,
            indicator = from.indicator?.let { mapIndicator(it) },
            icon = imageDataNetworkMapper.map(from.icon),
            action = sideMenuActionMapper.map(from.action)
        )
    }

    /**
     * A one-to-one enum copy with no else branch, so adding a network constant forces a matching
     * domain branch; UNKNOWN maps to UNKNOWN.
     */
    private fun mapElement(from: SideMenuResponse.Element): SideMenu.Element {
        return when (from) {
            SideMenuResponse.Element.MY_RIDES -> SideMenu.Element.MY_RIDES
            SideMenuResponse.Element.SUPPORT -> SideMenu.Element.SUPPORT
            SideMenuResponse.Element.WORK_PROFILE -> SideMenu.Element.WORK_PROFILE
            SideMenuResponse.Element.SUBSCRIPTIONS -> SideMenu.Element.SUBSCRIPTIONS
            SideMenuResponse.Element.TRIP_SAFETY -> SideMenu.Element.TRIP_SAFETY
            SideMenuResponse.Element.CARSHARING_REGULAR -> SideMenu.Element.CARSHARING_REGULAR
            SideMenuResponse.Element.CARSHARING_SCHEDULED -> SideMenu.Element.CARSHARING_SCHEDULED
            SideMenuResponse.Element.MICROMOBILITY -> SideMenu.Element.MICROMOBILITY
            SideMenuResponse.Element.UNKNOWN -> SideMenu.Element.UNKNOWN
        }
    }

    /**
     * Copies symbol and color unchanged.
     */
    private fun mapIndicator(from: SideMenuResponse.Indicator): SideMenu.Indicator {
        return SideMenu.Indicator(symbol = from.symbol, color = from.color)
    }
}
