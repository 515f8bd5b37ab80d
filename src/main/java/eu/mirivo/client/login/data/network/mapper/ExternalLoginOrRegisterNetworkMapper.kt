/*
 * Converts between the social-profile provider enum and the login provider enum in both
 * directions. It also builds the registration payload of an external login-or-register request
 * from a SocialProfileInfo.
 */
package eu.mirivo.client.login.data.network.mapper

import eu.mirivo.client.login.data.network.model.ExternalLoginOrRegisterRequest
import eu.mirivo.client.social.domain.model.SocialProfileInfo
import eu.mirivo.client.user.domain.model.ExternalLoginProvider

import javax.inject.Inject

class ExternalLoginOrRegisterNetworkMapper @Inject constructor() {

    /**
     * Both maps are exhaustive when expressions, so adding a constant to either enum fails
     * compilation until it is mapped here.
     */
    fun map(from: SocialProfileInfo.Provider): ExternalLoginProvider = when (from) {
        SocialProfileInfo.Provider.FACEBOOK -> ExternalLoginProvider.FACEBOOK
        SocialProfileInfo.Provider.GOOGLE -> ExternalLoginProvider.GOOGLE
        SocialProfileInfo.Provider.NONE -> ExternalLoginProvider.NONE
    }

    fun map(from: ExternalLoginProvider): SocialProfileInfo.Provider = when (from) {
        ExternalLoginProvider.FACEBOOK -> SocialProfileInfo.Provider.FACEBOOK
        ExternalLoginProvider.GOOGLE -> SocialProfileInfo.Provider.GOOGLE
        ExternalLoginProvider.NONE -> SocialProfileInfo.Provider.NONE
    }

    /**
     * isStart true gives Start, carrying the provider, token, email and names. false gives
     * Continue, which drops the provider and token and sends only the email and names.
     */
    fun mapRegistrationData(
        isStart: Boolean,
        from: SocialProfileInfo,
    ): ExternalLoginOrRegisterRequest.RegistrationData =
        if (isStart) {
            ExternalLoginOrRegisterRequest.RegistrationData.Start(
                provider = map(from.provider),
                token = from.token,
                email = from.email,
                firstName = from.firstName,
                lastName = from.lastName,
            )
        } else {
            ExternalLoginOrRegisterRequest.RegistrationData.Continue(
                email = from.email,
                firstName = from.firstName,
                lastName = from.lastName,
            )
        }
}
