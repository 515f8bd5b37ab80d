/*
 * Declares the conditions the backend can attach to a button action; the adapter named on the
 * class picks the subclass when JSON is read.
 */
package eu.mirivo.verification.core.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.verification.core.network.adapter.VerificationButtonActionConditionAdapter

/**
 * What must hold in the form's answers before a button's action may run.
 */
@JsonAdapter(VerificationButtonActionConditionAdapter::class)
sealed class VerificationButtonActionConditionNetworkModel {

    /**
     * Refers to a form field by its id.
     */
    data class CountryEnabled(@SerializedName("field_id") val fieldId: String) : VerificationButtonActionConditionNetworkModel()

    data class HasRequiredAnswer(@SerializedName("required_element_id") val requiredElementId: String) : VerificationButtonActionConditionNetworkModel()

    /**
     * Holds the pattern as plain text; nothing here checks that it is a valid regular expression.
     */
    data class FieldRegex(
        @SerializedName("field_id") val fieldId: String,
        @SerializedName("regex") val regex: String,
    ) : VerificationButtonActionConditionNetworkModel()

    /**
     * Pairs a checkbox group's id with the option ids the condition names.
     */
    data class CheckBoxSelected(
        @SerializedName("checkbox_group_id") val checkBoxGroupId: String,
        @SerializedName("required_variant_ids") val requiredVariantIds: List<String>,
    ) : VerificationButtonActionConditionNetworkModel()
}
