/*
 * Lists the connection failures surfaced as errors: not authorized and server unavailable.
 */
package eu.mirivo.mqtt.model

sealed interface MqttError {
    data object NotAuthorized : MqttError
    data object ServerUnavailable : MqttError
}
