/*
 * Abstracts how an MqttClient is built, so callers can swap implementations.
 */
package eu.mirivo.mqtt.client.factory

import eu.mirivo.mqtt.client.MqttClient

interface MqttClientFactory {
    fun create(): MqttClient
}
