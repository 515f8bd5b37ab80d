/*
 * Gson request body that sends a list of consent flags, each keyed by category and provider.
 */
package eu.mirivo.client.consentscore.network.model

import com.google.gson.annotations.SerializedName

class PrivacyConsentsRequest(
    @SerializedName("consents") val consents: List<Category>
) {
    /**
     * One category and provider pair with its boolean consent value.
     */
    class Category(
        @SerializedName("category") val category: String,
        @SerializedName("provider") val provider: String,
        @SerializedName("value") val value: Boolean
    )

}
