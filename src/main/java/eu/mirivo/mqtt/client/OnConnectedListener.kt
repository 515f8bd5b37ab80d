/*
 * Declares the callback fired each time a broker connection succeeds.
 */
package eu.mirivo.mqtt.client

/**
 * Listener that registers connection successful to an MQTT broker. This does not include subscription part
 */
fun interface OnConnectedListener {
    fun onConnected()
}
