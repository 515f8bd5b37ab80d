package eu.mirivo.client.commondeps.mqtt

/**
 * MQTT connector that handles connecting to and disconnecting from the MQTT server.
 */
interface MqttConnector {
    /**
     * MQTT connection parameters.
     */
    val mqttConnectionParams: MqttConnectionParams?

    /**
     * Connects to the MQTT server.
     */
    fun connect()

    /**
     * Disconnects from the MQTT server.
     */
    fun disconnect()
}
