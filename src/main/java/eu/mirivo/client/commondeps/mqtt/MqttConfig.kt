/*
 * MQTT endpoint settings; the companion holds fixed address and port constants.
 */
package eu.mirivo.client.commondeps.mqtt

data class MqttConfig(
    val host: String,
    val port: Int,
    val address: String
) {
    companion object {
        const val ADDRESS = "mqtt"
        const val PORT = 443
    }
}
