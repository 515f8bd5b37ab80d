/*
 * Polymorphic text format in which the "type" field picks the subclass during deserialization, and
 * every subtype shares one locale.
 */
package eu.mirivo.client.carsharing.network.model.textformat

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class TextFormatNetworkModel {
    /**
     * Declared lateinit, so reading it before deserialization has filled it throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("locale")
    lateinit var locale: LocaleNetworkModel

    /**
     * Chosen when type is "currency", and absent fraction-digit bounds stay null.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "currency")
    data class Currency(

        @SerializedName("currency_code")
        val currencyCode: String,

        @SerializedName("min_fraction_digits")
        val minFractionDigits: Int?,

        @SerializedName("max_fraction_digits")
        val maxFractionDigits: Int?
    ) : TextFormatNetworkModel()
}
