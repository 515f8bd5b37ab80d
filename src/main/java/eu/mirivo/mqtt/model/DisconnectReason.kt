/*
 * Classifies why an MQTT connection ended, with each case carrying an optional message.
 */
package eu.mirivo.mqtt.model

sealed interface DisconnectReason {
    val message: String?

    data class Unknown(override val message: String?) : DisconnectReason
    data class NotAuthorized(override val message: String?) : DisconnectReason
    data class ServerUnavailable(override val message: String?) : DisconnectReason
    /**
     * Defaults to null, so a deliberate disconnect needs no text.
     */
    data class Manual(override val message: String? = null) : DisconnectReason
    data class Client(override val message: String?) : DisconnectReason
    data class Server(override val message: String?) : DisconnectReason
}
