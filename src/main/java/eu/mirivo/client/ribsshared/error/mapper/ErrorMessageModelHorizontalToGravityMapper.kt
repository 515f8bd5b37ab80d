/*
 * Decides the horizontal text gravity of an error message, using an explicit value when set and
 * otherwise choosing by image.
 */
package eu.mirivo.client.ribsshared.error.mapper

import eu.mirivo.client.ribsshared.error.content.ErrorContentRibArgs
import eu.mirivo.client.ribsshared.error.model.ErrorMessageModel
import javax.inject.Inject

class ErrorMessageModelHorizontalToGravityMapper @Inject constructor() {
    fun map(from: ErrorMessageModel): ErrorContentRibArgs.ErrorTextGravity {
        return from.textHorizontalGravity ?: mapGravityByImage(from)
    }

    private fun mapGravityByImage(from: ErrorMessageModel): ErrorContentRibArgs.ErrorTextGravity {
        // When the gravity is unset, text is centred if an image or the default image will show,
        // and left-aligned to the start otherwise. For example, image = null and useDefaultImage =
        // false gives Start.
        return if (from.image != null || from.useDefaultImage) {
            ErrorContentRibArgs.ErrorTextGravity.Center
        } else {
            ErrorContentRibArgs.ErrorTextGravity.Start
        }
    }
}
