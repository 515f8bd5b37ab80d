package eu.mirivo.chat.network.engine

/**
 * The connection settings and the topics chat events travel on: the client publishes to a chat's
 * outgoing topic and listens to the incoming topics of all chats.
 */
internal class MqttSettings(val connectionSettings: MqttConnectionSettings) {

    val chatConfig = connectionSettings.chatConfig

    fun outgoingTopic(chatId: String) = "chat/$chatId/outgoing"

    val incomingTopicFilter = "chat/+/incoming"

    fun chatIdOfIncomingTopic(topic: String): String? =
        topic.split('/').takeIf { it.size == 3 && it[0] == "chat" && it[2] == "incoming" }?.get(1)
}
