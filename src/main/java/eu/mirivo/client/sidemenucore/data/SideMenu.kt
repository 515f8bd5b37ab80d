/*
 * Immutable side-menu data: an optional burger button, an ordered list of items and a header, with
 * nested types for items, deeplink actions, indicators and element kinds.
 */
package eu.mirivo.client.sidemenucore.data

import eu.mirivo.client.core.domain.model.ImageDataModel

data class SideMenu(
    val burgerButton: BurgerButton?,
    val items: List<SideMenuItemBase>,
    val header: Header
) {

    /**
     * Items and actions are open interfaces, so further kinds beside Item and Deeplink can
     * implement them.
     */
    interface SideMenuItemBase {
        data class Item(
            val element: Element,
            val titleHtml: String,
            val indicator: Indicator?,
            val icon: ImageDataModel?,
            val action: SideMenuActionBase?,
        ) : SideMenuItemBase
    }

    interface SideMenuActionBase {
        data class Deeplink(val url: String) : SideMenuActionBase
    }

    enum class Element {
        MY_RIDES,
        SUPPORT,
        WORK_PROFILE,
        SUBSCRIPTIONS,
        TRIP_SAFETY,
        CARSHARING_REGULAR,
        CARSHARING_SCHEDULED,
        MICROMOBILITY,
        UNKNOWN
    }

    data class BurgerButton(
        val indicator: Indicator
    )

    data class Header(
        val photoUrl: ImageDataModel?,
        val photoAccessory: ImageDataModel?,
        val titleHtml: String,
        val subtitleHtml: String,
        val riderRatingFormatted: String?,
    )

    /**
     * Both fields are nullable, and color is held as unparsed text.
     */
    data class Indicator(
        val symbol: String?,
        val color: String?,
    )
}
