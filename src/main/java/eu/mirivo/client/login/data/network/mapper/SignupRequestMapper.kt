/*
 * Converts domain signup inputs into network request bodies, both for the first signup call and
 * for completing a profile afterwards. Every path builds the last-known-state value the same way:
 * the saved last app mode and location go through the injected AppModeLocationMapper, and the
 * location becomes a lat/lng model only when one is present. The SignupData overload checks the
 * runtime subtype and hands off to either the external-provider builder or the email builder, so
 * callers can pass either kind without branching.
 */
package eu.mirivo.client.login.data.network.mapper

import eu.mirivo.client.appstate.data.network.mapper.AppModeLocationMapper
import eu.mirivo.client.appstate.data.pref.model.SavedAppState
import eu.mirivo.client.core.data.network.model.FontSize
import eu.mirivo.client.login.data.network.model.CompleteProfileRequest
import eu.mirivo.client.login.data.network.model.SignupRequest
import eu.mirivo.client.login.domain.model.SignupArgs
import eu.mirivo.client.login.domain.model.SignupData
import eu.mirivo.client.user.domain.model.ExternalLoginProvider

import javax.inject.Inject

class SignupRequestMapper @Inject constructor(
    private val appModeLocationMapper: AppModeLocationMapper,
) {

    /**
     * Builds the first signup request from the collected args. The caller passes the font size
     * separately. The login provider enum becomes its wire string here, so NONE, meaning no
     * external account, is sent as "email".
     */
    fun map(from: SignupArgs, fontSize: FontSize): SignupRequest {
        return SignupRequest(
            phoneNumber = from.phoneNumber,
            phoneVerificationUuid = from.phoneUuid,
            email = from.email,
            registrationCode = "",
            bypassDuplicatedEmailCheck = true,
            timezone = from.timezone,
            lastKnownState = appModeLocationMapper.map(from.savedAppState.lastAppMode, from.savedAppState.lastLocation?.toLatLngModel()),
            provider = when (from.externalLoginBundle.provider) {
                ExternalLoginProvider.FACEBOOK -> "facebook"
                ExternalLoginProvider.GOOGLE -> "google"
                ExternalLoginProvider.NONE -> "email"
            },
            externalToken = from.externalLoginBundle.token,
            externalPaymentMethods = from.externalPaymentMethods,
            fontSize = fontSize,
        )
    }

    fun map(
        from: SignupData,
        savedAppState: SavedAppState,
        externalPaymentMethods: List<String>,
        fontSize: FontSize,
    ): CompleteProfileRequest {
        // Picks the typed overload below by runtime subtype. Because there is no else branch, this
        // compiles only while these two cases cover every SignupData subtype.
        return when (from) {
            is SignupData.ExternalProvider -> map(from, savedAppState, externalPaymentMethods, fontSize)
            is SignupData.Email -> map(from, savedAppState, externalPaymentMethods, fontSize)
        }
    }

    /**
     * The provider token and the provider travel together as one ProviderToken. The Email variant
     * below has no token field.
     */
    fun map(from: SignupData.ExternalProvider, savedAppState: SavedAppState, externalPaymentMethods: List<String>, fontSize: FontSize): CompleteProfileRequest.ExternalProvider {
        return CompleteProfileRequest.ExternalProvider(
            phoneNumber = from.phoneNumber,
            phoneVerificationUuid = from.phoneUuid,
            lastKnownState = appModeLocationMapper.map(savedAppState.lastAppMode, savedAppState.lastLocation?.toLatLngModel()),
            timezone = from.timezone,
            externalPaymentMethods = externalPaymentMethods,
            firstName = from.firstName,
            lastName = from.lastName,
            email = from.email,
            providerToken = CompleteProfileRequest.ExternalProvider.ProviderToken(from.provider, from.token),
            fontSize = fontSize,
        )
    }

    fun map(from: SignupData.Email, savedAppState: SavedAppState, externalPaymentMethods: List<String>, fontSize: FontSize): CompleteProfileRequest.Email {
        return CompleteProfileRequest.Email(
            phoneNumber = from.phoneNumber,
            phoneVerificationUuid = from.phoneUuid,
            lastKnownState = appModeLocationMapper.map(savedAppState.lastAppMode, savedAppState.lastLocation?.toLatLngModel()),
            timezone = from.timezone,
            externalPaymentMethods = externalPaymentMethods,
            firstName = from.firstName,
            lastName = from.lastName,
            email = from.email,
            fontSize = fontSize,
        )
    }
}
