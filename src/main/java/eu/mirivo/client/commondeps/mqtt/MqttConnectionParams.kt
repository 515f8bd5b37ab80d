/*
 * Complete MQTT connection settings, including a query string and SSL switch.
 */
package eu.mirivo.client.commondeps.mqtt

data class MqttConnectionParams(
    val host: String,
    val port: Int,
    val address: String,
    val queryParams: String,
    val useSsl: Boolean
)
