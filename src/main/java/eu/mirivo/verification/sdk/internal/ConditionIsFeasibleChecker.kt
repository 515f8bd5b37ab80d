/*
 * Decides whether one FormRule holds against the user's inputs, which are keyed by field or
 * checkbox-group id. isFeasible picks one private matcher by rule kind. The selection and regex
 * matchers return false when the input is missing or is a different kind of UserInput.
 */
package eu.mirivo.verification.sdk.internal

import eu.mirivo.verification.sdk.internal.FormRule.CheckBoxSelected
import eu.mirivo.verification.sdk.internal.FormRule.CheckBoxSelected.CheckBoxMode
import eu.mirivo.verification.sdk.internal.FormRule.FieldRegex
import eu.mirivo.verification.sdk.internal.FormRule.HasRequiredAnswer
import eu.mirivo.verification.sdk.internal.UserInput.ListInput
import eu.mirivo.verification.sdk.internal.UserInput.TextInput
import javax.inject.Inject

internal class ConditionIsFeasibleChecker @Inject constructor() {

    data class Args(
        val condition: FormRule,
        val userInputs: Map<String, UserInput>,
    )

    fun isFeasible(args: Args): Boolean {
        val condition = args.condition
        return when (condition) {
            is CheckBoxSelected -> matchesSelection(condition, args.userInputs)
            is FieldRegex -> matchesRegex(condition.fieldId, condition.regex, args.userInputs)
            is HasRequiredAnswer -> hasInput(condition.fieldId, args.userInputs)
        }
    }

    private fun matchesSelection(
        condition: CheckBoxSelected,
        userInputs: Map<String, UserInput>,
    ): Boolean {
        val userInput = userInputs[condition.checkBoxGroupId] as? ListInput ?: return false
        return when (condition.mode) {
            // ALL passes when an empty required list is given, and otherwise needs every required
            // id selected; for example, selected {a, b} with required {a} passes.
            CheckBoxMode.ALL -> userInput.selectedVariantsIds.containsAll(condition.requiredVariantsIds)
            // AT_LEAST_ONE fails when either the selection or the required list is empty.
            CheckBoxMode.AT_LEAST_ONE -> userInput.selectedVariantsIds.any {
                it in condition.requiredVariantsIds
            }
        }
    }

    private fun matchesRegex(
        fieldId: String,
        regex: String,
        userInputs: Map<String, UserInput>,
    ): Boolean {
        val userInput = userInputs[fieldId] as? TextInput ?: return false
        val value = userInput.text
        // matches needs the whole text to fit, so "\d+" accepts "42" but rejects "a42"; an invalid
        // pattern throws here.
        return Regex(regex).matches(value)
    }

    /**
     * Only the key's presence counts, so an empty TextInput still counts as answered.
     */
    private fun hasInput(
        fieldId: String,
        userInputs: Map<String, UserInput>,
    ): Boolean = userInputs.containsKey(fieldId)
}
