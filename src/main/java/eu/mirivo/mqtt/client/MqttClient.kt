/*
 * Contract for the MQTT layer: initialize with config and listeners, then connect, then publish,
 * subscribe, unsubscribe and collect incoming publishes; disconnect ends the session.
 */
package eu.mirivo.mqtt.client

import eu.mirivo.mqtt.model.MqttAuth
import eu.mirivo.mqtt.model.MqttConfig
import eu.mirivo.mqtt.model.MqttMessage
import kotlinx.coroutines.flow.Flow

/**
 * Interface that defines the communication functions with MQTT broker
 */
interface MqttClient {
    suspend fun initialize(
        config: MqttConfig,
        onConnectedListener: OnConnectedListener,
        onDisconnectedListener: OnDisconnectedListener,
    )

    /**
     * A null keepAliveSeconds turns keep-alive off.
     */
    suspend fun connect(mqttAuth: MqttAuth, keepAliveSeconds: Int?)

    suspend fun disconnect()

    suspend fun publish(message: MqttMessage.Publish)

    suspend fun subscribe(message: MqttMessage.Subscribe)

    suspend fun unsubscribe(message: MqttMessage.Unsubscribe)

    fun publishes(): Flow<MqttMessage.Publish>
}
