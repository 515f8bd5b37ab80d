/*
 * Maps a text alignment string to the domain value; null or anything other than "start" and
 * "center" gives UNDEFINED.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.domain.model.TextAlignment
import javax.inject.Inject

class VerificationTextAlignmentMapper @Inject constructor() {

    fun map(from: String?): TextAlignment = when (from) {
        "start" -> TextAlignment.START
        "center" -> TextAlignment.CENTER
        else -> TextAlignment.UNDEFINED
    }
}
