/*
 * Holds the username and password sent with CONNECT.
 */
package eu.mirivo.mqtt.model

data class MqttAuth(
    val username: String,
    val password: String,
)
