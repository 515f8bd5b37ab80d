/*
 * Gson models for the bottom-menu actions of an active order, as a sealed hierarchy with shared
 * type, title and icon fields. The class-level JsonAdapter sends Gson through
 * BottomMenuActionsAdapter for every subtype.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.contactoptionscore.network.models.GetContactOptionsResponse
import eu.mirivo.ridehailing.core.data.network.serialize.BottomMenuActionsAdapter

@JsonAdapter(BottomMenuActionsAdapter::class)
sealed class BaseBottomMenuActionNetworkModel {
    /**
     * Raw type string from JSON. It is not an enum, so unknown values still fit.
     */
    abstract val type: String
    abstract val title: String
    abstract val iconUrl: String
    abstract val secondaryIconUrl: String

    /**
     * Plain action that carries only the four shared fields.
     */
    data class DefaultBottomMenuAction(
        @SerializedName("type") override val type: String,
        @SerializedName("title") override val title: String,
        @SerializedName("icon_url") override val iconUrl: String,
        @SerializedName("secondary_icon_url") override val secondaryIconUrl: String
    ) : BaseBottomMenuActionNetworkModel()

    /**
     * Adds the contact option for a contact action. Its other fields match the default action.
     */
    data class ContactBottomMenuAction(
        @SerializedName("type") override val type: String,
        @SerializedName("contact_option") val contactOption: GetContactOptionsResponse.ContactOption,
        @SerializedName("title") override val title: String,
        @SerializedName("icon_url") override val iconUrl: String,
        @SerializedName("secondary_icon_url") override val secondaryIconUrl: String
    ) : BaseBottomMenuActionNetworkModel()

    /**
     * Known type strings as they appear in JSON. Changing a value stops it matching incoming data.
     */
    companion object {
        const val CONTACT_DRIVER = "contact_driver"
        const val EMERGENCY_ASSIST = "emergency_assist"
        const val SHARE_RIDE_DETAILS = "share_ride_details"
        const val CONTACT_SUPPORT = "contact_support"
        const val END_RIDE = "end_ride"
    }
}
