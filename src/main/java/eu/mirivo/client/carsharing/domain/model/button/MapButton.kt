/*
 * Serializable map button with optional icon, title and tooltip and a required action;
 * serialization also needs MapButtonAction to be serializable.
 */
package eu.mirivo.client.carsharing.domain.model.button

import eu.mirivo.client.carsharing.domain.model.action.backend.MapButtonAction
import java.io.Serializable

data class MapButton(
    val iconUrl: String?,
    val title: String?,
    val tooltip: MapButtonTooltip?,
    val action: MapButtonAction,
): Serializable
