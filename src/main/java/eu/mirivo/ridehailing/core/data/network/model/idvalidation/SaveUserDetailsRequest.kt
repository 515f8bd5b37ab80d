/*
 * Gson request body that nests a single identity document under the identity_document key.
 */
package eu.mirivo.ridehailing.core.data.network.model.idvalidation

import com.google.gson.annotations.SerializedName

class SaveUserDetailsRequest(
    @SerializedName("identity_document")
    val identityDocument: IdentityDocument,
) {
    /**
     * Serialized as a JSON object with string type and number fields.
     */
    class IdentityDocument(
        @SerializedName("type")
        val type: String,
        @SerializedName("number")
        val number: String,
    )
}
