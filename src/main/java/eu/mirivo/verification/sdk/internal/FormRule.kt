/*
 * A sealed, Serializable set of exactly three form rules, each tied to fields by string ids. This
 * means a when over FormRule must handle CheckBoxSelected, HasRequiredAnswer and FieldRegex.
 */
package eu.mirivo.verification.sdk.internal

import java.io.Serializable

internal sealed class FormRule : Serializable {

    data class CheckBoxSelected(
        val checkBoxGroupId: String,
        val requiredVariantsIds: List<String>,
        val mode: CheckBoxMode
    ) : FormRule() {

        enum class CheckBoxMode {
            ALL, AT_LEAST_ONE
        }
    }

    data class HasRequiredAnswer(
        val fieldId: String
    ) : FormRule()

    data class FieldRegex(
        val fieldId: String,
        val regex: String
    ) : FormRule()
}
