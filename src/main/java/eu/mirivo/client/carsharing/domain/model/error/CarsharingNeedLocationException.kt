/*
 * The backend needs the user's location for this request; carries the optional display message
 * and title to show.
 */
package eu.mirivo.client.carsharing.domain.model.error

class CarsharingNeedLocationException(
    val displayMessage: String?,
    val displayTitle: String?,
) : Exception()
