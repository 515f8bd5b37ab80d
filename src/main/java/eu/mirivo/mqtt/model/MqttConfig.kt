/*
 * Holds a client's connection settings, with the timeout given in seconds.
 */
package eu.mirivo.mqtt.model

data class MqttConfig(
    val identifier: String,
    val host: String,
    val port: Int,
    val timeoutSeconds: Long,
    val path: String,
    val query: String
)
