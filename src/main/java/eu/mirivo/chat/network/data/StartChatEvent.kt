/*
 * Holds a chat-start event for serialized payloads: title, description, order handle and features,
 * plus the id, date and sender fields it overrides from EventBase.
 */
package eu.mirivo.chat.network.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "start" identifies this subtype in polymorphic serialization; thumbnail_url and
 * sender default to null when absent.
 */
@SerialName("start")
@Serializable
public data class StartChatEvent(
    override val id: String,
    override val date: Long,
    val title: String,
    val description: String,
    @SerialName("thumbnail_url")
    val thumbnailURL: String? = null,
    @SerialName("order_handle")
    val orderHandle: OrderHandleNet,
    override val sender: ChatMessageSender? = null,
    val features: ChatFeaturesNet
) : EventBase()
