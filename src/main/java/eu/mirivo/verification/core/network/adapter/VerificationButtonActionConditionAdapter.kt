/*
 * Tells Gson which VerificationButtonActionConditionNetworkModel subclass to read for each of the
 * four condition "type" values.
 */
package eu.mirivo.verification.core.network.adapter

import eu.mirivo.verification.core.network.model.VerificationButtonActionConditionNetworkModel

/**
 * A condition with any other "type" fails the parse with a JsonParseException.
 */
class VerificationButtonActionConditionAdapter : TypeDiscriminatedAdapter<VerificationButtonActionConditionNetworkModel>(
    mapOf(
        "country_enabled" to VerificationButtonActionConditionNetworkModel.CountryEnabled::class.java,
        "has_required_answer" to VerificationButtonActionConditionNetworkModel.HasRequiredAnswer::class.java,
        "field_regex" to VerificationButtonActionConditionNetworkModel.FieldRegex::class.java,
        "checkbox_selected" to VerificationButtonActionConditionNetworkModel.CheckBoxSelected::class.java,
    )
)
