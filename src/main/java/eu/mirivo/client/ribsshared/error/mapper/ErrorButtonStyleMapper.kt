/*
 * Maps the optional style string from the network to an ErrorButtonStyleModel, choosing Secondary
 * whenever the style is absent or not recognised.
 */
package eu.mirivo.client.ribsshared.error.mapper

import eu.mirivo.client.ribsshared.error.model.ErrorButtonStyleModel
import eu.mirivo.client.utils.logger.Loggers
import javax.inject.Inject

class ErrorButtonStyleMapper @Inject constructor() {

    fun map(from: String?): ErrorButtonStyleModel {
        return when (from) {
            "primary" -> ErrorButtonStyleModel.Primary
            "secondary" -> ErrorButtonStyleModel.Secondary
            "danger" -> ErrorButtonStyleModel.Danger
            "text" -> ErrorButtonStyleModel.TextButton
            // A missing style is treated as a normal case and is not logged. Only an unrecognised
            // string is reported below.
            null -> ErrorButtonStyleModel.Secondary
            else -> {
                Loggers.Core.ribsShared.e(IllegalArgumentException("Unknown error button style: $from"))
                ErrorButtonStyleModel.Secondary
            }
        }
    }
}
