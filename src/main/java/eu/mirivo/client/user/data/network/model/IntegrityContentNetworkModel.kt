/*
 * Sealed hierarchy for integrity-check content whose subclass is chosen by the type discriminator
 * field: google maps to Google and huawei to Huawei, and both pass an optional error message to
 * the base.
 */
package eu.mirivo.client.user.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
internal sealed class IntegrityContentNetworkModel(
    @SerializedName("error_message")
    val errorMessage: String?,
) {
    /**
     * versionCode is non-null, while the token, like the base errorMessage, may be null.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "google")
    internal class Google(
        @SerializedName("integrity_token")
        val token: String?,
        @SerializedName("version_code")
        val versionCode: String,
        errorMessage: String?,
    ) : IntegrityContentNetworkModel(errorMessage)

    @Suppress("PropertyName")
    @HierarchySerialization.Subtype(typeDiscriminator = "huawei")
    internal class Huawei(
        @SerializedName("integrity_content")
        val content: String?,
        errorMessage: String?,
    ) : IntegrityContentNetworkModel(errorMessage)
}
