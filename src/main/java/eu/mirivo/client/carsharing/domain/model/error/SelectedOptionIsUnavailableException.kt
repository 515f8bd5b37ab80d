/*
 * Exception carrying a CarsharingUserMessage payload; its own Throwable message stays null.
 */
package eu.mirivo.client.carsharing.domain.model.error

import eu.mirivo.client.carsharing.domain.model.usermessage.CarsharingUserMessage

class SelectedOptionIsUnavailableException(
    val userMessage: CarsharingUserMessage,
) : Exception()
