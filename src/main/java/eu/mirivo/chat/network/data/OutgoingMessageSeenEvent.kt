/*
 * Outgoing event listing the ids of seen messages, serialized under the name "seen_message" with
 * the key "seen_message_ids".
 */
package eu.mirivo.chat.network.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("seen_message")
@Serializable
internal data class OutgoingMessageSeenEvent(
    override val id: String,
    @SerialName("seen_message_ids")
    val seenMessageIds: List<String>,
) : OutgoingEventBase()
