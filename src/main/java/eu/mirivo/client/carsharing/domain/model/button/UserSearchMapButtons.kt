/*
 * Serializable holder for one optional map button, the header's trailing one.
 */
package eu.mirivo.client.carsharing.domain.model.button

import java.io.Serializable

class UserSearchMapButtons(
    val headerTrailingButton: MapButton?,
) : Serializable
