package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.domain.model.UserInput
import eu.mirivo.verification.core.network.model.VerificationButtonActionNetworkModel
import eu.mirivo.verification.core.network.request.VerificationGetFlowDetailsRequest
import javax.inject.Inject

/**
 * Turns the form's answers into the values the backend takes: texts as they are, dates as epoch
 * milliseconds, picked options by id, countries by code.
 */
class VerificationUserInputMapper @Inject constructor() {

    fun map(userInputs: Map<String, UserInput>): List<VerificationGetFlowDetailsRequest.UserInput> =
        userInputs.map { (fieldId, input) -> VerificationGetFlowDetailsRequest.UserInput(fieldId, values(input)) }

    fun map(from: VerificationButtonActionNetworkModel.SubmitPredefinedData.UserInput) =
        UserInput.PredefinedValue(fieldId = from.fieldId, values = from.values)

    private fun values(input: UserInput): Set<String> = when (input) {
        is UserInput.Text -> setOf(input.value)
        is UserInput.Date -> setOf(input.value.toString())
        is UserInput.CheckBoxOption -> input.optionIds.toSet()
        is UserInput.Country -> setOf(input.country.country.countryCode)
        is UserInput.PredefinedValue -> input.values
    }
}
