/*
 * Module-internal unchecked exception whose detail is kept in errorMessage, while the inherited
 * message stays null.
 */
package eu.mirivo.carsharing.ble.exception

internal class CommandTransmissionException(
    val errorMessage: String,
) : RuntimeException()
