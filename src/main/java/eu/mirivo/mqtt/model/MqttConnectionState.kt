/*
 * Names the three connection phases, each exposing a lowercase label in state.
 */
package eu.mirivo.mqtt.model

sealed class MqttConnectionState(val state: String) {
    data object Connecting : MqttConnectionState("connecting")
    data object Connected : MqttConnectionState("connected")
    data object Disconnected : MqttConnectionState("disconnected")
}
