/*
 * Models a popup as a title, body text and an ordered list of buttons, all Serializable.
 */
package eu.mirivo.client.carsharing.domain.model.popup

import eu.mirivo.client.backenddrivenuicore.domain.node.MainButtonNode
import eu.mirivo.client.carsharing.domain.model.action.backend.BackendAction
import java.io.Serializable

data class CarsharingPopup(
    val title: String,
    val text: String,
    val buttons: List<Button>,
) : Serializable {
    /**
     * Each button pairs its label and MainButtonNodeStyle with the BackendAction to run.
     */
    data class Button(
        val title: String,
        val style: MainButtonNode.MainButtonNodeStyle,
        val action: BackendAction,
    ) : Serializable
}
