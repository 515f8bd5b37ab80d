/*
 * Sealed set of contact channels (phone, VoIP or chat), each pairing a channel-specific details
 * payload with an optional title and attributes.
 */
package eu.mirivo.client.contactoptionscore.data.entities

import java.io.Serializable

/**
 * Subtypes override attributes and pass that same value to the base constructor; because the class
 * is sealed, a when over ContactOption needs no else branch.
 */
sealed class ContactOption(open val attributes: ContactOptionAttributes?) : Serializable {

    abstract val title: String?

    data class SupportPhone(
        val details: CallContactOptionDetails,
        override val title: String? = null,
        override val attributes: ContactOptionAttributes?,
    ) : ContactOption(attributes)

    data class DriverPhone(
        val details: CallContactOptionDetails,
        override val title: String? = null,
        override val attributes: ContactOptionAttributes?,
    ) : ContactOption(attributes)

    data class DriverVoip(
        val details: VoipPeerDetails,
        override val title: String? = null,
        override val attributes: ContactOptionAttributes?,
    ) : ContactOption(attributes)

    data class Chat(
        val details: ChatContactOptionDetails? = null,
        val quickReply: QuickReply? = null,
        override val title: String? = null,
        override val attributes: ContactOptionAttributes?,
    ) : ContactOption(attributes) {
        // QuickReply must implement Serializable itself because Chat holds it as a field.
        data class QuickReply(
            val id: String,
            val text: String,
        ): Serializable
    }
}
