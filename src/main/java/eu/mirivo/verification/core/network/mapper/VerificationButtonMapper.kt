/*
 * Builds a domain Button from a backend button element. It maps the style string to a UiType and
 * each action through VerificationButtonActionMapper, keeping the backend order of actions.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.domain.model.Button
import eu.mirivo.verification.core.network.model.VerificationLayoutElementNetworkModel
import javax.inject.Inject

class VerificationButtonMapper @Inject constructor(
    private val actionMapper: VerificationButtonActionMapper,
) {

    /**
     * A uiType other than secondary, danger or text falls back to PRIMARY. Null, an unknown or a
     * misspelled value all give PRIMARY.
     */
    fun map(from: VerificationLayoutElementNetworkModel.Button): Button = Button(
        id = from.id,
        text = from.content.text,
        uiType = when (from.content.uiType) {
            "secondary" -> Button.UiType.SECONDARY
            "danger" -> Button.UiType.DANGER
            "text" -> Button.UiType.TEXT
            else -> Button.UiType.PRIMARY
        },
        actions = from.content.actions.map(actionMapper::map),
    )
}
