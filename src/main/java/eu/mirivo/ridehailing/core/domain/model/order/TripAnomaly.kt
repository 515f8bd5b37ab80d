/*
 * Describes a trip anomaly notice with id, title, body, optional image and up to two optional
 * buttons; TripAnomaly and its Button implement Serializable.
 */
package eu.mirivo.ridehailing.core.domain.model.order

import eu.mirivo.client.core.domain.model.ImageDataModel
import java.io.Serializable

data class TripAnomaly(
    val id: String,
    val title: String,
    val body: String,
    val image: ImageDataModel?,
    val topButton: Button?,
    val bottomButton: Button?,
) : Serializable {
    /**
     * Each button pairs its label with a Style and an Action.
     */
    data class Button(
        val text: String,
        val style: Style,
        val action: Action,
    ) : Serializable {
        enum class Style {
            Primary,
            Secondary,
        }

        enum class Action {
            RequestBoltHelp,
            NoHelpNeeded,
        }
    }
}
