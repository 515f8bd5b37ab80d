/*
 * A text field with an optional hint, typed as plain text or numbers.
 */
package eu.mirivo.verification.core.domain.model.layoutelements

import eu.mirivo.verification.core.domain.model.LayoutElement

data class TextInput(
    override val id: String,
    val hint: String?,
    val inputType: InputType,
) : LayoutElement {

    enum class InputType { TEXT, NUMBERS }
}
