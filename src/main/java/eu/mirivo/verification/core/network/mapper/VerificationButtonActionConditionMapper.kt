/*
 * Maps network button-action conditions to domain conditions, renaming the id fields to elementId.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.domain.model.Condition
import eu.mirivo.verification.core.network.model.VerificationButtonActionConditionNetworkModel
import javax.inject.Inject

class VerificationButtonActionConditionMapper @Inject constructor() {

    fun map(from: VerificationButtonActionConditionNetworkModel?): Condition? {
        // Null input and any subtype not listed here both give null, so the caller cannot tell
        // them apart; CheckBoxSelected is always given the AT_LEAST_ONE mode, whatever the server
        // sends.
        return when (from) {
            is VerificationButtonActionConditionNetworkModel.CountryEnabled -> Condition.CountryEnabled(
                fieldId = from.fieldId
            )
            is VerificationButtonActionConditionNetworkModel.HasRequiredAnswer -> Condition.HasRequiredAnswer(
                fieldId = from.requiredElementId
            )
            is VerificationButtonActionConditionNetworkModel.FieldRegex -> Condition.FieldRegex(
                fieldId = from.fieldId,
                regex = from.regex
            )
            is VerificationButtonActionConditionNetworkModel.CheckBoxSelected -> Condition.CheckBoxSelected(
                checkBoxGroupId = from.checkBoxGroupId,
                requiredVariantsIds = from.requiredVariantIds,
                mode = Condition.CheckBoxSelected.Mode.AT_LEAST_ONE
            )
            else -> null
        }
    }
}
