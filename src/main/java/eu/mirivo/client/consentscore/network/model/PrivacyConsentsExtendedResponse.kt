/*
 * Gson model of the extended privacy consents response. It holds a list of categories, each with
 * its providers, and PrivacyConsentExtendedResponseMapper reads it.
 */
package eu.mirivo.client.consentscore.network.model

import com.google.gson.annotations.SerializedName

class PrivacyConsentsExtendedResponse(
    @SerializedName("consents") val consents: List<Category>
) {

    class Category(
        @SerializedName("category") val category: String,
        @SerializedName("name") val name: String,
        @SerializedName("description") val description: String,
        @SerializedName("editable") val editable: Boolean,
        @SerializedName("providers") val providers: List<Provider>
    )

    /**
     * type is the string that PrivacyConsentsExtendedToProvidersMapper matches against
     * PrivacyConsentType values, and value is the provider's boolean state.
     */
    class Provider(
        @SerializedName("type") val type: String,
        @SerializedName("name") val name: String,
        @SerializedName("value") val value: Boolean
    )

}
