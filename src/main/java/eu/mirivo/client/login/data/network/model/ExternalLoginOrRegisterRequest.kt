/*
 * Builds the request body for signing in or registering through an external login provider. The
 * top-level fields describe the device, the app state and the display settings. registrationData
 * is a sealed hierarchy serialized with a type field. That field marks either the start of the
 * flow, which carries the provider and its token, or its continuation, which carries only the
 * optional personal details.
 */
package eu.mirivo.client.login.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.appstate.data.network.model.LastKnownStateRequest
import eu.mirivo.client.core.data.network.model.FontSize
import eu.mirivo.client.serialization.HierarchySerialization
import eu.mirivo.client.user.domain.model.ExternalLoginProvider

/**
 * Unlike CompleteProfileRequest, this body sends no phone number, and its timezone is
 * non-nullable.
 */
class ExternalLoginOrRegisterRequest(
    @SerializedName("phone_uuid")
    val phoneUuid: String,
    @SerializedName("timezone")
    val timezone: String,
    @SerializedName("last_known_state")
    val lastKnownState: LastKnownStateRequest,
    @SerializedName("registration_data")
    val registrationData: RegistrationData,
    @SerializedName("skip_matching_user")
    val skipMatchingUser: Boolean,
    @SerializedName("external_payment_methods")
    val externalPaymentMethods: List<String>,
    @SerializedName("font_size")
    val fontSize: FontSize,
) {

    /**
     * email, firstName and lastName live on the base class, so both subtypes serialize them next
     * to the type field. Any of the three may be null.
     */
    @HierarchySerialization(typeDiscriminatorFieldName = "type")
    sealed class RegistrationData(
        @SerializedName("email")
        val email: String?,
        @SerializedName("first_name")
        val firstName: String?,
        @SerializedName("last_name")
        val lastName: String?,
    ) {

        @HierarchySerialization.Subtype(typeDiscriminator = "continue")
        class Continue(
            email: String?,
            firstName: String?,
            lastName: String?,
        ) : RegistrationData(email = email, firstName = firstName, lastName = lastName)

        /**
         * Start is the only subtype that sends provider and token.
         */
        @HierarchySerialization.Subtype(typeDiscriminator = "start")
        class Start(
            @SerializedName("provider")
            val provider: ExternalLoginProvider,
            @SerializedName("token")
            val token: String,
            email: String?,
            firstName: String?,
            lastName: String?,
        ) : RegistrationData(email = email, firstName = firstName, lastName = lastName)
    }
}
