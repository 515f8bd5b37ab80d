/*
 * Maps predefined button data to a SetInput, and a field-id-keyed input map to request entries
 * holding string sets.
 */
package eu.mirivo.verification.sdk.internal

import javax.inject.Inject

internal class UserInputMapper @Inject constructor() {

    /**
     * Flattens each variant to a string set; single values become one-element sets and duplicate
     * list items collapse, so [a, a] gives {a}.
     */
    private fun UserInput.toValues(): Set<String> =
        when (this) {
            is UserInput.ListInput -> values.toSet()
            is UserInput.StringInput -> setOf(value)
            is UserInput.BooleanInput -> setOf(value.toString())
            is UserInput.NumberInput -> setOf(value.toString())
            is UserInput.TextInput -> setOf(value)
            is UserInput.SetInput -> values
        }

    fun toUserInput(from: ButtonAction.SubmitPredefinedData.UserInput): UserInput {
        // Both branches give a SetInput under the same field id.
        return if (from.values.isNotEmpty()) UserInput.SetInput(from.fieldId, from.values) else UserInput.SetInput(
            from.fieldId,
            emptySet()
        )
    }

    fun toInputList(from: Map<String, UserInput>): List<FlowDetailsRequest.UserInput> {
        return from.map { FlowDetailsRequest.UserInput(it.key, it.value.toValues()) }
    }
}
