/*
 * Models the JSON payload for the side menu: an optional burger button badge, an optional list of
 * menu entries and a required header. Gson's SerializedName maps each property to its snake_case
 * JSON key. The two sealed interfaces are read polymorphically by matching each object's "type"
 * field against the constants in the private companion object.
 */
package eu.mirivo.client.sidemenucore.network

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.image.ImageDataResponse
import eu.mirivo.client.serialization.FallbackEnumValue
import eu.mirivo.client.serialization.HierarchySerialization

data class SideMenuResponse(
    @SerializedName("burger_button")
    val burgerButton: BurgerButton?,
    @SerializedName("side_menu")
    val sideMenu: List<SideMenuItemBase>?,
    @SerializedName("header")
    val header: Header
) {

    /**
     * A side menu entry whose "type" is "item" becomes SideMenuItem, the only subtype declared
     * here.
     */
    @HierarchySerialization(typeDiscriminatorFieldName = "type")
    sealed interface SideMenuItemBase {
        @HierarchySerialization.Subtype(typeDiscriminator = TYPE_ITEM)
        data class SideMenuItem(
            @SerializedName("element")
            val element: Element,
            @SerializedName("title_html")
            val titleHtml: String,
            @SerializedName("indicator")
            val indicator: Indicator?,
            @SerializedName("icon")
            val icon: ImageDataResponse?,
            @SerializedName("action")
            val action: SideMenuActionBase?
        ) : SideMenuItemBase
    }

    /**
     * Actions use the same scheme: a "type" of "deeplink" selects SideMenuDeeplink, which holds
     * just the target URL.
     */
    @HierarchySerialization(typeDiscriminatorFieldName = "type")
    sealed interface SideMenuActionBase {
        @HierarchySerialization.Subtype(typeDiscriminator = TYPE_ACTION_DEEPLINK)
        data class SideMenuDeeplink(
            @SerializedName("url")
            val url: String,
        ) : SideMenuActionBase
    }

    data class Header(
        @SerializedName("photo_url")
        val photoUrl: String?,
        @SerializedName("photo_accessory")
        val photoAccessory: ImageDataResponse?,
        @SerializedName("title_html")
        val titleHtml: String,
        @SerializedName("subtitle_html")
        val subtitleHtml: String,
        @SerializedName("rider_rating_formatted")
        val riderRatingFormatted: String?
    )

    data class BurgerButton(
        @SerializedName("indicator")
        val indicator: Indicator
    )

    /**
     * Shared by BurgerButton and SideMenuItem, and both of its fields may be absent.
     */
    data class Indicator(
        @SerializedName("symbol")
        val symbol: String?,
        @SerializedName("color")
        val color: String?
    )

    /**
     * JSON strings match the SerializedName values, so "my_rides" gives MY_RIDES. UNKNOWN is
     * marked as the fallback.
     */
    enum class Element {
        @SerializedName("my_rides")
        MY_RIDES,

        @SerializedName("support")
        SUPPORT,

        @SerializedName("work_profile")
        WORK_PROFILE,

        @SerializedName("subscriptions")
        SUBSCRIPTIONS,

        @SerializedName("trip_safety")
        TRIP_SAFETY,

        @SerializedName("carsharing_regular")
        CARSHARING_REGULAR,

        @SerializedName("carsharing_scheduled")
        CARSHARING_SCHEDULED,

        @SerializedName("micromobility")
        MICROMOBILITY,

        @FallbackEnumValue
        UNKNOWN
    }

    /**
     * Private, so these discriminator strings are used only by the annotations inside
     * SideMenuResponse.
     */
    private companion object {
        const val TYPE_ITEM = "item"
        const val TYPE_ACTION_DEEPLINK = "deeplink"
    }
}
