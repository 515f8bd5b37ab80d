package eu.mirivo.verification.core.domain.model

import java.io.Serializable

/**
 * A tap on one option of a check box group.
 */
data class OptionSelected(
    val checkBoxGroupId: String,
    val selectedOptionId: String,
    val isMultiselection: Boolean,
    val scrollToNext: Boolean,
) : Serializable
