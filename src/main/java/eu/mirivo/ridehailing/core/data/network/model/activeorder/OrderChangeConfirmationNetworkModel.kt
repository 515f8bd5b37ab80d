/*
 * Models a server request asking the rider to confirm a change to their order, with a title, an
 * optional message, an optional driver counter-offer card, two optional actions and an optional
 * dismiss action. Each action's type string is matched against the ActionType values and its
 * uiType against the UiType values, and any action may carry an analytics event name.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.common.RGBAColorResponse

/**
 * These are plain classes, not data classes, so instances compare by identity rather than by
 * content.
 */
class OrderChangeConfirmationNetworkModel(
    @SerializedName("confirmation_id")
    val confirmationId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String?,
    @SerializedName("counter_offer")
    val counterOffer: CounterOffer?,
    @SerializedName("primary_action")
    val primaryAction: Action?,
    @SerializedName("secondary_action")
    val secondaryAction: Action?,
    @SerializedName("dismiss_action")
    val dismissAction: DismissAction?,
    @SerializedName("analytics_screen_type")
    val analyticsScreenType: String?,
) {

    /**
     * The JSON key "text" is read into the title property.
     */
    class Action(
        @SerializedName("text")
        val title: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("ui_type")
        val uiType: String,
        @SerializedName("analytics_event")
        val analyticsEvent: String?,
    ) {
        /**
         * These are the known values for type; the field is a plain String, so other values still
         * parse and are not rejected.
         */
        object ActionType {
            const val ACTION_ACCEPT = "accept"
            const val ACTION_REJECT = "reject"
            const val ACTION_WAIT = "wait"
        }

        /**
         * These are the known values for uiType, set apart from whether the action sits in the
         * primary or secondary slot.
         */
        object UiType {
            const val PRIMARY: String = "primary"
            const val SECONDARY: String = "secondary"
        }
    }

    /**
     * Only primaryLineHtml and backgroundColor are non-null; the avatar, info lists and expiry
     * timestamp may all be missing.
     */
    class CounterOffer(
        @SerializedName("driver_avatar")
        val driverAvatar: DriverAvatarNetworkModel?,
        @SerializedName("primary_line_html")
        val primaryLineHtml: String,
        @SerializedName("secondary_info")
        val secondaryInfo: List<CounterOfferInfoElement>?,
        @SerializedName("tertiary_info")
        val tertiaryInfo: List<CounterOfferInfoElement>?,
        @SerializedName("background_color")
        val backgroundColor: RGBAColorResponse,
        @SerializedName("offer_expiry_timestamp")
        val offerExpiryTimestamp: Long?
    )

    /**
     * Both fields are nullable, so an element may carry text, an icon, both or neither.
     */
    class CounterOfferInfoElement(
        @SerializedName("text")
        val text: String?,
        @SerializedName("icon_url")
        val iconUrl: String?
    )

    class DismissAction(
        @SerializedName("type")
        val type: String,
        @SerializedName("analytics_event")
        val analyticsEvent: String?,
    )
}
