package eu.mirivo.chat.network.engine

import eu.mirivo.chat.network.data.ChatConfig

/**
 * Where the chat's MQTT broker and media upload endpoint are, who connects, and the chat config.
 */
public data class MqttConnectionSettings(
    val host: String,
    val port: Int,
    val clientId: String,
    val username: String?,
    val password: String?,
    val uploadUrl: String,
    val chatConfig: ChatConfig,
)
