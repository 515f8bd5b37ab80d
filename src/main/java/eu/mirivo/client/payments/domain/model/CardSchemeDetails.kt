/*
 * Holds one card scheme's data; cvcLength and panPatterns may be null.
 */
package eu.mirivo.client.payments.domain.model

data class CardSchemeDetails(
    val bin: String,
    val name: String,
    val iconUrl: String,
    val cvcRequired: Boolean,
    val cvcLength: Int?,
    val panPatterns: List<String>?,
)
