/*
 * Toggles one option of a checkbox or radio group in the stored verification form input. It reads
 * the group's current value once from the repository's user-input stream and computes the new
 * selection with the multiselect or single-select rule. It then writes the result back under the
 * same group id. Reading and saving are separate calls, so the result depends on the value seen at
 * read time.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.verification.core.domain.model.OptionSelected
import eu.mirivo.verification.core.domain.model.UserInput
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

internal class HandleCheckBoxOptionSelectedUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository,
) : SuspendingUseCaseWithArgs<HandleCheckBoxOptionSelectedUseCase.Args, Unit> {

    data class Args(val selectedOption: OptionSelected)

    override suspend fun execute(args: Args) {
        /**
         * Takes only the first emission of the user-input map and suspends until it arrives; if
         * the stream completes without emitting, this ends in an error. A missing key and a value
         * of another UserInput type both give null, so the group is treated as having no
         * selection.
         */
        val existingValue =
            verificationFlowRepository.observeUserInput().firstOrError().await()[args.selectedOption.checkBoxGroupId] as? UserInput.CheckBoxOption
        /**
         * isMultiselection picks the toggle rule; the single-select path never produces null, so a
         * radio group cannot be cleared by tapping.
         */
        val newValue = if (args.selectedOption.isMultiselection) {
            updateCheckBoxUserInput(args.selectedOption, existingValue)
        } else {
            updateRadioButtonUserInput(args.selectedOption, existingValue)
        }

        verificationFlowRepository.saveUserInputValue(args.selectedOption.checkBoxGroupId, newValue)
    }

    /**
     * Toggles membership: with optionIds [a, b], choosing b gives [a] and choosing c gives [a, b,
     * c], with new ids appended at the end.
     */
    private fun updateCheckBoxUserInput(
        option: OptionSelected,
        existingValue: UserInput.CheckBoxOption?
    ): UserInput? {
        return if (existingValue == null) {
            // Nothing selected in this group yet. Start a new selection with the chosen option.
            UserInput.CheckBoxOption(optionIds = listOf(option.selectedOptionId))
        } else {
            when {
                existingValue.optionIds.contains(option.selectedOptionId) && existingValue.optionIds.size == 1 -> {
                    // User wants to de-select the only selected option. Return null to clear the group's value.
                    null
                }

                existingValue.optionIds.contains(option.selectedOptionId) && existingValue.optionIds.size > 1 -> {
                    // User wants to de-select an option from the multiple selected options. Update the list by removing the option.
                    existingValue.copy(optionIds = existingValue.optionIds.filterNot { it == option.selectedOptionId })
                }

                else -> {
                    // User wants to select another option. Update the list by adding the new option.
                    existingValue.copy(optionIds = existingValue.optionIds + listOf(option.selectedOptionId))
                }
            }
        }
    }

    /**
     * Keeps at most the one chosen id: with [a], choosing b gives [b] and choosing a returns the
     * same object.
     */
    private fun updateRadioButtonUserInput(
        option: OptionSelected,
        existingValue: UserInput.CheckBoxOption?
    ): UserInput {
        return when {
            existingValue == null -> {
                // Nothing selected in this group yet. Start a new selection with the chosen option.
                UserInput.CheckBoxOption(optionIds = listOf(option.selectedOptionId))
            }

            existingValue.optionIds.contains(option.selectedOptionId) -> {
                // For 'RadioGroup', when the user re-selects any options, do nothing and return the existing value.
                existingValue
            }

            else -> {
                // User wants to select another option. Replace the selection with the new option.
                existingValue.copy(optionIds = listOf(option.selectedOptionId))
            }
        }
    }
}
