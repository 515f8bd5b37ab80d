package eu.mirivo.verification.core.domain.model

import java.io.Serializable

/**
 * What must hold in the form's answers before a button's action may run.
 */
sealed class Condition : Serializable {

    /** The country picked in the field is not one the flow marks as disabled. */
    data class CountryEnabled(val fieldId: String) : Condition()

    data class HasRequiredAnswer(val fieldId: String) : Condition()

    data class FieldRegex(val fieldId: String, val regex: String) : Condition()

    data class CheckBoxSelected(
        val checkBoxGroupId: String,
        val requiredVariantsIds: List<String>,
        val mode: Mode,
    ) : Condition() {
        enum class Mode { ALL, AT_LEAST_ONE }
    }
}
