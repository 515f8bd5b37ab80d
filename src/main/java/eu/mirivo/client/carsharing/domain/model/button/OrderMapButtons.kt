/*
 * Holds one nullable header trailing button; as a plain class, it compares by reference.
 */
package eu.mirivo.client.carsharing.domain.model.button

import java.io.Serializable

class OrderMapButtons(
    val headerTrailingButton: MapButton?,
): Serializable
