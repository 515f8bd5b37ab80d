/*
 * Implements MqttClientFactory as a singleton that returns a new HiveMqttClient on every create
 * call.
 */
package eu.mirivo.mqtt.client.factory

import eu.mirivo.mqtt.client.HiveMqttClient
import eu.mirivo.mqtt.client.MqttClient

object HiveMqttClientFactory : MqttClientFactory {
    override fun create(): MqttClient {
        return HiveMqttClient()
    }
}
