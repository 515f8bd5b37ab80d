/*
 * Pairs a data id with the rule description that applies to it.
 */
package eu.mirivo.client.network.model.rule

import com.google.gson.annotations.SerializedName

class ValidationRule(
    @SerializedName("data_id") val id: String,
    @SerializedName("rule_description") val ruleDescription: RuleDescription
)
