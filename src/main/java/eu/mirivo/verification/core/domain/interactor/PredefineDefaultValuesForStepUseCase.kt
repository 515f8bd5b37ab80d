/*
 * Fills in default values for form elements that have no user input yet. It takes one snapshot of
 * the stored inputs, walks each given step, and for form layouts saves a default for every main
 * element whose id is missing from that snapshot. Camera layouts are left alone.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.CompletableUseCaseWithArgs
import eu.mirivo.verification.core.domain.model.FlowStep
import eu.mirivo.verification.core.domain.model.LayoutElement
import eu.mirivo.verification.core.domain.model.StepLayout
import eu.mirivo.verification.core.domain.model.UserInput
import eu.mirivo.verification.core.domain.model.layoutelements.CheckBoxGroup
import eu.mirivo.verification.core.domain.model.layoutelements.CountryPicker
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import io.reactivex.Completable
import javax.inject.Inject

class PredefineDefaultValuesForStepUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository,
) : CompletableUseCaseWithArgs<PredefineDefaultValuesForStepUseCase.Args> {

    override fun execute(args: Args): Completable {
        // firstOrError takes only the current snapshot. Inputs saved during the loop are not seen
        // by later steps, so an element id that repeats across steps is saved again.
        return verificationFlowRepository.observeUserInput()
            .firstOrError()
            .flatMapCompletable { userInputs ->
                Completable.fromAction {
                    args.steps.forEach { step ->
                        predefineValuesForStep(flowStep = step, userInputs = userInputs)
                    }
                }
            }
    }

    internal fun predefineValuesForStep(flowStep: FlowStep, userInputs: Map<String, UserInput>) {
        // The when covers both layout kinds, so adding another layout type requires a branch here.
        when (val stepLayout = flowStep.layout) {
            is StepLayout.FormLayout -> predefineValuesForFormLayout(
                stepId = flowStep.stepId,
                formLayout = stepLayout,
                userInputs = userInputs,
            )
            is StepLayout.CameraLayout -> predefineValuesForCameraLayout()
        }
    }

    private fun predefineValuesForFormLayout(
        stepId: String,
        formLayout: StepLayout.FormLayout,
        userInputs: Map<String, UserInput>,
    ) {
        // Only mainElements are examined, and only when their id has no entry in the snapshot.
        formLayout.mainElements.forEach { layoutElement ->
            if (!userInputs.containsKey(layoutElement.id)) {
                predefineValueForElement(stepId, layoutElement)
            }
        }
    }

    private fun predefineValueForElement(stepId: String, layoutElement: LayoutElement) {
        // Elements that are neither country pickers nor checkbox groups, or checkbox groups with
        // no defaults, yield null. That null is still passed to the repository for the element id.
        val newPredefineValue: UserInput? = when (layoutElement) {
            is CountryPicker -> UserInput.Country(layoutElement.defaultCountry)
            is CheckBoxGroup -> {
                getPredefineValueForCheckBoxGroup(layoutElement.defaultValuesIds)
            }
            else -> null
        }

        verificationFlowRepository.saveUserInputValue(
            fieldId = layoutElement.id,
            value = newPredefineValue,
            fieldStep = stepId,
        )
    }

    private fun getPredefineValueForCheckBoxGroup(predefineValuesIds: List<String>?): UserInput? {
        // A null or empty list of default ids gives no preset option rather than an empty
        // selection.
        return if (predefineValuesIds.isNullOrEmpty()) null else UserInput.CheckBoxOption(predefineValuesIds)
    }

    private fun predefineValuesForCameraLayout() { }

    /**
     * Steps are processed in list order inside a single Completable action.
     */
    data class Args(
        val steps: List<FlowStep>,
    )
}
