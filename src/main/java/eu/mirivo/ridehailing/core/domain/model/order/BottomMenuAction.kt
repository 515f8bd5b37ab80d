/*
 * Models bottom-menu actions as a closed set: a plain action, or one that also carries a contact
 * option; both pass every field up to the base class.
 */
package eu.mirivo.ridehailing.core.domain.model.order

import eu.mirivo.client.contactoptionscore.network.models.GetContactOptionsResponse

/**
 * Text fields default to empty strings, so an action built with only a type still has non-null
 * title and icons.
 */
sealed class BottomMenuAction(
    open val type: String,
    open val title: String = "",
    open val iconUrl: String = "",
    open val secondaryIconUrl: String = "",
) {
    class DefaultMenuAction(
        override val type: String,
        override val title: String = "",
        override val iconUrl: String = "",
        override val secondaryIconUrl: String = "",
    ) :
        BottomMenuAction(type, title, iconUrl, secondaryIconUrl)

    class ContactMenuAction(
        override val type: String,
        val contactOption: GetContactOptionsResponse.ContactOption,
        override val title: String = "",
        override val iconUrl: String = "",
        override val secondaryIconUrl: String = ""
    ) :
        BottomMenuAction(type, title, iconUrl, secondaryIconUrl)
}
