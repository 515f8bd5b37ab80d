/*
 * Evaluates one Condition against the user's answers, keyed by field id, and reports whether it
 * currently holds. The exhaustive when sends each condition kind to a helper that looks up the
 * relevant answer and checks its type. A missing answer fails every kind except CountryEnabled,
 * which passes. A wrongly typed answer fails only the regex and checkbox kinds.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.verification.core.domain.model.Condition
import eu.mirivo.verification.core.domain.model.UserInput
import javax.inject.Inject

class ConditionIsFeasibleChecker @Inject constructor() {

    fun check(
        args: Args,
    ): Boolean {
        return when (val condition = args.condition) {
            is Condition.CountryEnabled -> {
                val userInput = args.userInputs[condition.fieldId]
                checkIsCountryEnabled(userInput)
            }

            is Condition.HasRequiredAnswer -> {
                checkHasRequiredAnswerByFieldId(condition.fieldId, args.userInputs)
            }

            is Condition.FieldRegex -> {
                val userInput = args.userInputs[condition.fieldId]
                checkValueByRegex(userInput, condition.regex)
            }

            is Condition.CheckBoxSelected -> {
                val userInput = args.userInputs[condition.checkBoxGroupId]
                checkCheckBoxSelected(userInput, condition)
            }
        }
    }

    private fun checkCheckBoxSelected(
        userInput: UserInput?,
        condition: Condition.CheckBoxSelected,
    ): Boolean {
        if (userInput !is UserInput.CheckBoxOption) return false
        // With selected {a, b, c}, ALL passes for required {a, b} but fails for {a, d}, while
        // AT_LEAST_ONE passes for {a, d}. An empty required list always passes ALL and always
        // fails AT_LEAST_ONE.
        return when (condition.mode) {
            Condition.CheckBoxSelected.Mode.ALL ->
                userInput.optionIds.containsAll(condition.requiredVariantsIds)
            Condition.CheckBoxSelected.Mode.AT_LEAST_ONE ->
                userInput.optionIds.any { it in condition.requiredVariantsIds }
        }
    }

    private fun checkHasRequiredAnswerByFieldId(
        fieldId: String,
        userInputs: Map<String, UserInput>,
    ): Boolean {
        // Only the presence of the key matters, so an answer of any type or value counts.
        return userInputs.containsKey(fieldId)
    }

    // A missing country answer counts as enabled
    private fun checkIsCountryEnabled(
        userInput: UserInput?,
    ): Boolean {
        // A non-Country answer, or a Country answer without a country, also passes; only a country
        // flagged as disabled fails.
        return (userInput as? UserInput.Country)?.country?.isDisabled?.not() ?: true
    }

    private fun checkValueByRegex(
        userInput: UserInput?,
        regex: String,
    ): Boolean {
        return if (userInput is UserInput.Text) {
            // matches requires the whole text to fit the pattern, so \d{4} accepts 1234 but not
            // 12345. The pattern is compiled again on every call.
            userInput.value.matches(Regex(regex))
        } else {
            false
        }
    }

    data class Args(
        val condition: Condition,
        val userInputs: Map<String, UserInput>,
    )
}
