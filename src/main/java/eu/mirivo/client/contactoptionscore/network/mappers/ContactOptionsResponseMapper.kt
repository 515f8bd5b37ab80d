/*
 * Converts a contact options response into domain ContactOption values tied to one order. mapAll
 * runs map on each entry and drops nulls; map chooses the option kind from its type string and
 * gives the loosely typed details to a per-kind mapper that checks the details subtype. Call
 * options fall back to details without a phone, while voip and chat details become null on a
 * subtype mismatch. Unknown types and subtypes are logged as errors, never thrown.
 */
package eu.mirivo.client.contactoptionscore.network.mappers

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.contactoptionscore.data.entities.CallContactOptionDetails
import eu.mirivo.client.contactoptionscore.data.entities.ChatContactOptionDetails
import eu.mirivo.client.contactoptionscore.data.entities.ContactOption
import eu.mirivo.client.contactoptionscore.data.entities.ContactOptionAttributes
import eu.mirivo.client.contactoptionscore.data.entities.InitialServiceMessage
import eu.mirivo.client.contactoptionscore.data.entities.VoipPeerDetails
import eu.mirivo.client.contactoptionscore.data.entities.VoipPeerType
import eu.mirivo.client.contactoptionscore.network.models.ContactOptionDetailsNetworkModel
import eu.mirivo.client.contactoptionscore.network.models.GetContactOptionsResponse
import eu.mirivo.client.utils.logger.Loggers
import javax.inject.Inject

class ContactOptionsResponseMapper @Inject constructor() {

    /**
     * Shared by every error log in this mapper.
     */
    private val logger = Loggers.Comms.contactOptions


    /**
     * Unknown types and voip entries without Voip details give null and are left out, so the
     * result can be shorter than the input, and is empty for an empty list.
     */
    fun mapAll(orderHandle: OrderHandle, response: GetContactOptionsResponse): List<ContactOption> {
        return response.optionsList.list
            .mapNotNull { map(orderHandle, it) }
    }

    /**
     * The option kind comes only from the type string: "phone_call" with CallSupport details still
     * gives DriverPhone with type CALL_DRIVER, since expectedType sets the type. A chat option is
     * built even when its details map to null, but a voip option is dropped then.
     */
    fun map(orderHandle: OrderHandle, contactOption: GetContactOptionsResponse.ContactOption): ContactOption? =
        when (contactOption.type) {
            "phone_call" -> ContactOption.DriverPhone(
                details = mapCallOptionDetails(
                    orderHandle,
                    contactOption.contactDetails,
                    expectedType = CallContactOptionDetails.Type.CALL_DRIVER
                ),
                attributes = mapToDomain(contactOption.attributes)
            )
            "phone_call_support" -> ContactOption.SupportPhone(
                details = mapCallOptionDetails(
                    orderHandle,
                    contactOption.contactDetails,
                    expectedType = CallContactOptionDetails.Type.CALL_SUPPORT
                ),
                attributes = mapToDomain(contactOption.attributes)
            )
            "chat" -> ContactOption.Chat(
                mapChatOptionDetails(contactOption.contactDetails),
                attributes = mapToDomain(contactOption.attributes)
            )
            "voip" -> mapVoipOptionDetails(contactOption.contactDetails)?.let { details ->
                ContactOption.DriverVoip(
                    details = details,
                    attributes = mapToDomain(contactOption.attributes),
                )
            }
            else -> {
                // The whole option is written into the message and handed to the logger, so
                // mapping goes on with the next entry.
                logger.e(IllegalArgumentException("unexpected option type $contactOption"))
                // null makes mapAll skip this entry.
                null
            }
        }

    /**
     * Null attributes give null; attributes without a label give ContactOptionAttributes with a
     * null label.
     */
    private fun mapToDomain(attributes: GetContactOptionsResponse.Attributes?) = attributes?.let {
        ContactOptionAttributes(
            label = mapToDomain(it.label)
        )
    }

    private fun mapToDomain(label: GetContactOptionsResponse.Label?) = label?.let {
        ContactOptionAttributes.Label(text = it.text)
    }

    /**
     * Public, so callers can build call details outside map. Either call subtype gives its phone,
     * and the type always comes from expectedType, not from the subtype.
     */
    fun mapCallOptionDetails(
        orderHandle: OrderHandle,
        details: ContactOptionDetailsNetworkModel?,
        expectedType: CallContactOptionDetails.Type
    ) =
        when (details) {
            is ContactOptionDetailsNetworkModel.CallSupport -> CallContactOptionDetails(
                orderHandle = orderHandle,
                callOptionType = expectedType,
                phone = details.phone
            )
            is ContactOptionDetailsNetworkModel.CallDriver -> CallContactOptionDetails(
                orderHandle = orderHandle,
                callOptionType = expectedType,
                phone = details.phone
            )
            else -> {
                // Missing details are expected and not logged; only a wrong subtype is.
                if (details != null) logUnexpectedDetailsType(details)
                // No phone is passed, which leaves it at the constructor default; when that is
                // null, GetCallOptionPhoneUseCase fetches the number from the repository.
                CallContactOptionDetails(orderHandle = orderHandle, callOptionType = expectedType)
            }
        }

    /**
     * Only Voip details map, and the peer type is always DRIVER whatever the recipient is.
     */
    private fun mapVoipOptionDetails(details: ContactOptionDetailsNetworkModel?) = when (details) {
        is ContactOptionDetailsNetworkModel.Voip -> {
            VoipPeerDetails(
                userId = details.recipientId,
                displayName = details.recipientName,
                avatarUrl = details.recipientAvatarUrl,
                contextId = details.context,
                peerType = VoipPeerType.DRIVER
            )
        }
        else -> {
            // Returning null here makes map drop the whole voip option.
            if (details != null) logUnexpectedDetailsType(details)
            null
        }
    }

    /**
     * Title, image, description and date come from the nested chatDetails, and initial messages
     * stay null when absent rather than becoming an empty list.
     */
    fun mapChatOptionDetails(details: ContactOptionDetailsNetworkModel?) = when (details) {
        is ContactOptionDetailsNetworkModel.Chat -> ChatContactOptionDetails(
            chatId = details.chatId,
            thumbnailUrl = details.chatDetails.thumbnailUrl,
            title = details.chatDetails.title,
            description = details.chatDetails.description,
            date = details.chatDetails.date,
            initialServiceMessages = details.initialServiceMessages?.let { mapToDomain(it) }
        )
        else -> {
            // Unlike voip, this null still yields a Chat option whose details are null.
            if (details != null) logUnexpectedDetailsType(details)
            null
        }
    }

    /**
     * Copies each message field for field, keeping the order and count.
     */
    private fun mapToDomain(messages: List<ContactOptionDetailsNetworkModel.Chat.InitialServiceMessage>): List<InitialServiceMessage> =
        messages.map {
            InitialServiceMessage(
                id = it.id,
                date = it.date,
                text = it.text,
                isSilent = it.isSilent
            )
        }

    /**
     * Wraps a description of the details in an exception so the logger receives a throwable naming
     * the unexpected subtype.
     */
    private fun logUnexpectedDetailsType(details: ContactOptionDetailsNetworkModel) {
        logger.e(IllegalArgumentException("Attempted to map details of unexpected type $details"))
    }

}
