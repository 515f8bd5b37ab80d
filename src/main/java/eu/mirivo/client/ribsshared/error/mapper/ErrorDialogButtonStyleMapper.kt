/*
 * Converts two other style types, the client ButtonUiType and the backend-driven
 * MainButtonNodeStyle, into the shared ErrorButtonStyleModel, so dynamic modals and backend-driven
 * buttons can render through the error RIB.
 */
package eu.mirivo.client.ribsshared.error.mapper

import eu.mirivo.client.backenddrivenuicore.domain.node.MainButtonNode
import eu.mirivo.client.core.domain.model.ButtonUiType
import eu.mirivo.client.ribsshared.error.model.ErrorButtonStyleModel
import eu.mirivo.client.utils.logger.Loggers
import javax.inject.Inject

class ErrorDialogButtonStyleMapper @Inject constructor() {

    fun map(from: ButtonUiType): ErrorButtonStyleModel {
        // This when has no else branch, so it must cover every constant. Adding a ButtonUiType
        // value will stop compilation until the value is mapped here.
        return when (from) {
            ButtonUiType.PRIMARY -> ErrorButtonStyleModel.Primary
            ButtonUiType.SECONDARY -> ErrorButtonStyleModel.Secondary
            ButtonUiType.DANGER -> ErrorButtonStyleModel.Danger
            ButtonUiType.TEXT -> ErrorButtonStyleModel.TextButton
        }
    }

    fun map(from: MainButtonNode.MainButtonNodeStyle): ErrorButtonStyleModel {
        return when (from) {
            MainButtonNode.MainButtonNodeStyle.PRIMARY -> ErrorButtonStyleModel.Primary
            MainButtonNode.MainButtonNodeStyle.SECONDARY -> ErrorButtonStyleModel.Secondary
            MainButtonNode.MainButtonNodeStyle.DANGER_PRIMARY -> ErrorButtonStyleModel.Danger
            // STATIC_LIGHT_PRIMARY is rendered as a text button, not as a primary one.
            MainButtonNode.MainButtonNodeStyle.STATIC_LIGHT_PRIMARY -> ErrorButtonStyleModel.TextButton
            else -> {
                // Any other node style is logged through the backend-driven UI logger and falls
                // back to Primary. This differs from ErrorButtonStyleMapper, whose fallback is
                // Secondary.
                Loggers.Core.backendDrivenUi.e(IllegalArgumentException("Unsupported button style: $from"))
                ErrorButtonStyleModel.Primary
            }
        }
    }
}
