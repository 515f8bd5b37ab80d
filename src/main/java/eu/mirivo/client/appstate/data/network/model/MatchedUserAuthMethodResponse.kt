/*
 * Describes how a matched account can sign in, as polymorphic JSON whose "type" field picks the
 * subtype; "phone" yields Phone carrying a masked number.
 */
package eu.mirivo.client.appstate.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
interface MatchedUserAuthMethodResponse {

    @HierarchySerialization.Subtype(typeDiscriminator = "phone")
    class Phone(
        @SerializedName("masked_phone") val maskedPhone: String,
    ) : MatchedUserAuthMethodResponse
}
