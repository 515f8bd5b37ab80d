/*
 * Immutable, Java-serializable button model: a required title, an optional subtitle, a style and
 * an interaction type.
 */
package eu.mirivo.client.carsharing.domain.model.button

import java.io.Serializable

data class CarsharingButton(
    val title: String,
    val subtitle: String?,
    val style: CarsharingButtonStyle,
    val interactionType: CarsharingButtonInteractionType,
): Serializable
