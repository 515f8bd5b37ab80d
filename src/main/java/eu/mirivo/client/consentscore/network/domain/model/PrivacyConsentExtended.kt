/*
 * A privacy consent category with its texts, its editability and a boolean value for each
 * provider, keyed by provider type.
 */
package eu.mirivo.client.consentscore.network.domain.model

data class PrivacyConsentExtended(
    val category: String,
    val name: String,
    val description: String,
    val isEditable: Boolean,
    val providers: List<Provider>
) {
    data class Provider(
        val type: String,
        val name: String,
        val value: Boolean
    )
}
