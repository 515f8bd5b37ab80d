/*
 * Serializable tooltip with a non-null title and a non-null id.
 */
package eu.mirivo.client.carsharing.domain.model.button

import java.io.Serializable

data class MapButtonTooltip(
    val title: String,
    val id: String,
): Serializable
