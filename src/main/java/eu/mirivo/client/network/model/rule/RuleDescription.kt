/*
 * Models the kinds of check a validation rule can apply as sealed hierarchies. Each subtype is
 * tagged with the discriminator value expected in the "type" field that its interface declares.
 */
package eu.mirivo.client.network.model.rule

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed interface RuleDescription {

    @HierarchySerialization.Subtype(typeDiscriminator = "regex")
    class Regex(@SerializedName("regex") val regex: String) : RuleDescription

    /**
     * Present is a singleton with no fields; only its tag carries meaning.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "present")
    @ConsistentKotlinObjectSerialization
    object Present : RuleDescription

    /**
     * ExactValue holds a list of allowed values. Each value is tagged by its own type, so booleans
     * and strings can be mixed in one list.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "exact_value")
    class ExactValue(
        @SerializedName("exact_values") val exactValues: List<ValueDefinition>,
    ) : RuleDescription {

        /**
         * This is a second, independent hierarchy that also uses a "type" field, but with its own
         * tags: boolean and string.
         */
        @HierarchySerialization(typeDiscriminatorFieldName = "type")
        sealed interface ValueDefinition {

            @HierarchySerialization.Subtype(typeDiscriminator = "boolean")
            class BooleanDefinition(
                @SerializedName("boolean") val boolean: Boolean
            ) : ValueDefinition

            @HierarchySerialization.Subtype(typeDiscriminator = "string")
            class StringDefinition(
                @SerializedName("string") val string: String
            ) : ValueDefinition
        }
    }
}
