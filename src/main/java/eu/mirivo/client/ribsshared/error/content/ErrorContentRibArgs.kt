package eu.mirivo.client.ribsshared.error.content

import eu.mirivo.client.ribsshared.error.model.ErrorMessageModel
import java.io.Serializable

/**
 * What the error content RIB shows: the error [resource], how its texts are aligned, and whether
 * a close cross is shown.
 */
data class ErrorContentRibArgs(
    val resource: ErrorMessageModel,
    val textGravity: ErrorTextGravity = ErrorTextGravity.Center,
    val showCrossIcon: Boolean = false,
) : Serializable {

    enum class ErrorTextGravity {
        Start,
        Center,
        End,
    }
}
