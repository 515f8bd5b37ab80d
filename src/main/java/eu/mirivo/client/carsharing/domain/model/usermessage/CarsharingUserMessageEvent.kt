/*
 * Tells the host to keep the current message, hide the previous one, or show a given message.
 */
package eu.mirivo.client.carsharing.domain.model.usermessage

sealed class CarsharingUserMessageEvent {
    object DoNothing : CarsharingUserMessageEvent()
    object HidePrevious : CarsharingUserMessageEvent()
    data class Show(val userMessage: CarsharingUserMessage) : CarsharingUserMessageEvent()
}
