/*
 * Turns a layout button from the network into a domain Button, resolving its style string to a
 * UiType.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.domain.model.Action
import eu.mirivo.verification.core.domain.model.Button
import eu.mirivo.verification.core.network.model.VerificationLayoutElementNetworkModel
import javax.inject.Inject

class VerificationBottomSheetButtonMapper @Inject constructor() {

    /**
     * The network actions are ignored; every button gets a single Back action with a null second
     * argument, so tapping it only navigates back.
     */
    fun map(
        from: VerificationLayoutElementNetworkModel.Button
    ): Button =
        Button(
            id = from.id,
            text = from.content.text,
            uiType = mapUiType(from.content.uiType),
            actions = listOf(Button.ActionHolder(Action.Back, null)),
        )

    /**
     * Matching is exact and case-sensitive, so "Danger" or any unknown string falls back to
     * PRIMARY rather than failing.
     */
    private fun mapUiType(uiType: String): Button.UiType {
        return when (uiType) {
            DANGER -> Button.UiType.DANGER
            SECONDARY -> Button.UiType.SECONDARY
            PRIMARY -> Button.UiType.PRIMARY
            TEXT -> Button.UiType.TEXT
            else -> Button.UiType.PRIMARY
        }
    }

    companion object {
        private const val DANGER = "danger"
        private const val PRIMARY = "primary"
        private const val SECONDARY = "secondary"
        private const val TEXT = "text"
    }
}
