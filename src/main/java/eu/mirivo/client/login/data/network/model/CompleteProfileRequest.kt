/*
 * Defines the JSON body that completes a user profile after login, in two variants: an email
 * sign-up and a sign-up through an external login provider. Each subclass passes the shared fields
 * up to the sealed base, which holds them as the common JSON keys. The hierarchy annotation names
 * a type field whose value selects the variant.
 */
package eu.mirivo.client.login.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.appstate.data.network.model.LastKnownStateRequest
import eu.mirivo.client.core.data.network.model.FontSize
import eu.mirivo.client.serialization.HierarchySerialization
import eu.mirivo.client.user.domain.model.ExternalLoginProvider

/**
 * The type field is written alongside the shared fields and holds the Subtype discriminator of the
 * concrete class, so the receiver can tell an email request from an external-provider one.
 */
@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class CompleteProfileRequest(
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("phone_uuid")
    val phoneUuid: String,
    @SerializedName("last_known_state")
    val lastKnownState: LastKnownStateRequest,
    @SerializedName("timezone")
    val timezone: String?,
    @SerializedName("external_payment_methods")
    val externalPaymentMethods: List<String>,
    @SerializedName("font_size")
    val fontSize: FontSize,
) {

    /**
     * In the email variant, email is required while first and last name may be null. The
     * constructor's phoneVerificationUuid argument is what the base stores as phoneUuid and sends
     * under phone_uuid.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "email")
    class Email(
        phoneNumber: String,
        phoneVerificationUuid: String,
        lastKnownState: LastKnownStateRequest,
        timezone: String?,
        externalPaymentMethods: List<String>,
        fontSize: FontSize,
        @SerializedName("email")
        val email: String,
        @SerializedName("first_name")
        val firstName: String?,
        @SerializedName("last_name")
        val lastName: String?,
    ) : CompleteProfileRequest(
        phoneNumber = phoneNumber,
        phoneUuid = phoneVerificationUuid,
        lastKnownState = lastKnownState,
        timezone = timezone,
        externalPaymentMethods = externalPaymentMethods,
        fontSize = fontSize,
    )

    /**
     * In the external-provider variant, every personal field is nullable, and the provider token
     * is nested as an object under external_provider. As with Email, phoneVerificationUuid is
     * forwarded as phoneUuid.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "external_provider")
    class ExternalProvider(
        phoneNumber: String,
        phoneVerificationUuid: String,
        lastKnownState: LastKnownStateRequest,
        timezone: String?,
        externalPaymentMethods: List<String>,
        fontSize: FontSize,
        @SerializedName("first_name")
        val firstName: String?,
        @SerializedName("last_name")
        val lastName: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("external_provider")
        val providerToken: ProviderToken,
    ) : CompleteProfileRequest(
        phoneNumber = phoneNumber,
        phoneUuid = phoneVerificationUuid,
        lastKnownState = lastKnownState,
        timezone = timezone,
        externalPaymentMethods = externalPaymentMethods,
        fontSize = fontSize,
    ) {

        // Serialized as a nested object holding the provider and the token issued by it.
        class ProviderToken(
            @SerializedName("provider")
            val provider: ExternalLoginProvider,
            @SerializedName("token")
            val token: String,
        )
    }
}
