/*
 * Converts a layout button element into a Button model. It copies the identifier and text, turns
 * the ui type string into a style, and maps each action through ActionMapper.
 */
package eu.mirivo.verification.sdk.internal

import javax.inject.Inject

internal class ButtonMapper @Inject constructor(
    private val actionMapper: ActionMapper,
) {

    /**
     * Matching is exact, so an unknown or differently cased value falls back to PRIMARY; "Danger"
     * gives PRIMARY.
     */
    private fun mapButtonStyle(uiType: String): Button.ButtonStyle {
        return when (uiType) {
            "primary" -> Button.ButtonStyle.PRIMARY
            "secondary" -> Button.ButtonStyle.SECONDARY
            "text" -> Button.ButtonStyle.TEXT
            "danger" -> Button.ButtonStyle.DANGER
            else -> Button.ButtonStyle.PRIMARY
        }
    }

    /**
     * Actions keep their source order.
     */
    fun mapButton(from: LayoutElement.Button): Button {
        return Button(
            id = from.identifier,
            text = from.content.text,
            style = mapButtonStyle(from.content.uiType),
            action = from.content.actions.map { actionMapper.map(it) },
        )
    }
}
