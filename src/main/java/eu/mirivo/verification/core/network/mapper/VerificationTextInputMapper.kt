/*
 * Chooses a text field's input type: only "numbers" gives a numeric field, and every other string
 * gives a plain text field.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.domain.model.layoutelements.TextInput
import javax.inject.Inject

class VerificationTextInputMapper @Inject constructor() {

    fun map(inputType: String): TextInput.InputType = when (inputType) {
        "numbers" -> TextInput.InputType.NUMBERS
        else -> TextInput.InputType.TEXT
    }
}
