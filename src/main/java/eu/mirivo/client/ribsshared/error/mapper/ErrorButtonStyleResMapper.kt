/*
 * Picks the Android style resource for an error button from its style model and from whether a
 * secondary action exists.
 */
package eu.mirivo.client.ribsshared.error.mapper

import eu.mirivo.client.design.R
import eu.mirivo.client.ribsshared.error.model.ErrorButtonStyleModel
import javax.inject.Inject

class ErrorButtonStyleResMapper @Inject constructor() {

    fun map(from: ErrorButtonStyleModel, hasSecondaryAction: Boolean): Int {
        return when {
            from is ErrorButtonStyleModel.Danger -> R.style.DangerButton
            from is ErrorButtonStyleModel.TextButton -> R.style.TextButton
            // Primary gets the primary look only alongside a secondary action. For example, a lone
            // Primary button falls through to SecondaryButton, while Danger and TextButton keep
            // their style either way.
            hasSecondaryAction && from is ErrorButtonStyleModel.Primary -> R.style.PrimaryButton
            else -> R.style.SecondaryButton
        }
    }
}
