/*
 * Models the outgoing MQTT operations, each of which names a topic.
 */
package eu.mirivo.mqtt.model

sealed class MqttMessage {
    /**
     * Not a data class, so two Publish messages compare by reference even when their payloads
     * match.
     */
    class Publish(
        val topic: String,
        val qos: QosLevel,
        val payload: ByteArray? = null
    ) : MqttMessage()

    data class Subscribe(val topic: String, val qos: QosLevel) : MqttMessage()

    data class Unsubscribe(val topic: String) : MqttMessage()
}
