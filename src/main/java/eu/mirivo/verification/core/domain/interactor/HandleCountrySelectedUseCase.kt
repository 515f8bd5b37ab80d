/*
 * Stores a country chosen in a picker as the user input for one form field. It wraps the whole
 * CountryPickerItem in UserInput.Country and saves it synchronously under the given field id,
 * without reading the field's previous value first.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.client.countrypicker.domain.models.CountryPickerItem
import eu.mirivo.verification.core.domain.model.UserInput
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import javax.inject.Inject

internal class HandleCountrySelectedUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository,
) : SynchronousUseCaseWithArgs<HandleCountrySelectedUseCase.Args, Unit> {

    data class Args(val fieldId: String, val selectedCountry: CountryPickerItem)

    override fun execute(args: Args) {
        verificationFlowRepository.saveUserInputValue(
            fieldId = args.fieldId,
            value = UserInput.Country(args.selectedCountry),
        )
    }
}
