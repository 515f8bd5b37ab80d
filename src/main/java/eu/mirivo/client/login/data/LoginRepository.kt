/*
 * Performs the auth network calls for signup, profile completion, external-provider login,
 * verification and logout. Each method builds a request with one of the injected mappers and adds
 * the user's current font scale. It sends that request through an AuthApi created on first use,
 * then turns the response into a domain result with another mapper. Calls that take a
 * SavedAppState pass its last app mode and last location along. The login-or-register, login and
 * verify calls run under NonCancellable, so once started they run to completion even if the
 * calling coroutine is cancelled.
 */
package eu.mirivo.client.login.data

import android.content.Context
import dagger.Lazy
import eu.mirivo.client.appstate.data.network.mapper.AppModeLocationMapper
import eu.mirivo.client.appstate.data.pref.model.SavedAppState
import eu.mirivo.client.core.data.network.model.FontSize
import eu.mirivo.client.extensions.fontScale
import eu.mirivo.client.login.data.network.api.AuthApi
import eu.mirivo.client.login.data.network.mapper.ExternalLoginOrRegisterNetworkMapper
import eu.mirivo.client.login.data.network.mapper.ExternalLoginRequestMapper
import eu.mirivo.client.login.data.network.mapper.ExternalLoginResponseMapper
import eu.mirivo.client.login.data.network.mapper.SignupRequestMapper
import eu.mirivo.client.login.data.network.mapper.SignupResponseMapper
import eu.mirivo.client.login.data.network.model.CompleteProfileResponseMapArgs
import eu.mirivo.client.login.data.network.model.ExternalLoginOrRegisterRequest
import eu.mirivo.client.login.domain.model.ExternalLoginBundle
import eu.mirivo.client.login.domain.model.PendingDataDefaults
import eu.mirivo.client.login.domain.model.SignupArgs
import eu.mirivo.client.login.domain.model.SignupBundle
import eu.mirivo.client.login.domain.model.SignupData
import eu.mirivo.client.login.domain.model.SignupResult
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.social.domain.model.SocialProfileInfo
import eu.mirivo.client.user.domain.model.ExternalLoginProvider
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Each mapper is wrapped in dagger Lazy, so it is only built on its first get() and not when the
 * repository itself is constructed.
 */
class LoginRepository @Inject constructor(
    private val context: Context,
    private val apiCreator: BoltApiCreator,
    private val signupResponseMapper: Lazy<SignupResponseMapper>,
    private val externalLoginRequestMapper: Lazy<ExternalLoginRequestMapper>,
    private val externalLoginResponseMapper: Lazy<ExternalLoginResponseMapper>,
    private val signupRequestMapper: Lazy<SignupRequestMapper>,
    private val externalLoginOrRegisterNetworkMapper: Lazy<ExternalLoginOrRegisterNetworkMapper>,
    private val appModeLocationMapper: Lazy<AppModeLocationMapper>,
) : NoOpLogoutCleanable() {

    /**
     * Built on the first call to any endpoint, then reused for every later request.
     */
    private val api by lazy { apiCreator.createApiForService(AuthApi::class.java) }

    /**
     * Computed anew on each call, so each request carries the font scale in effect at the moment
     * it is built.
     */
    private fun getUserFontScale(): FontSize = FontSize(context.fontScale())

    /**
     * Unlike the external calls, this is not wrapped in NonCancellable, so cancelling the caller
     * can abort it mid-request.
     */
    suspend fun signupRegistration(args: SignupArgs): SignupBundle {
        val request = signupRequestMapper.get().map(args, getUserFontScale())
        return signupResponseMapper.get().map(api.signupRegistration(request))
    }

    suspend fun completeProfile(
        data: SignupData,
        savedAppState: SavedAppState,
        externalPaymentMethods: List<String>
    ): SignupResult {
        val request =
            signupRequestMapper.get().map(data, savedAppState, externalPaymentMethods, getUserFontScale())
        val response = api.completeProfile(request)
        // Both signup variants carry a first name, last name and email, and these are handed to
        // the response mapper together with the server response.
        val defaults = when (data) {
            is SignupData.ExternalProvider -> PendingDataDefaults(data.firstName, data.lastName, data.email)
            is SignupData.Email -> PendingDataDefaults(data.firstName, data.lastName, data.email)
        }
        return signupResponseMapper.get().map(CompleteProfileResponseMapArgs.CompleteProfile(response, defaults))
    }

    suspend fun externalLoginOrRegister(
        isStart: Boolean,
        socialProfileInfo: SocialProfileInfo,
        phoneUuid: String,
        savedAppState: SavedAppState,
        timezone: String,
        skipMatchingUser: Boolean,
        externalPaymentMethods: List<String>,
    ): SignupResult = withContext(NonCancellable) {
        val mapper = externalLoginOrRegisterNetworkMapper.get()
        // The location is converted only when present; a null lastLocation passes null to the
        // mapper.
        val appModeLocation =
            appModeLocationMapper.get().map(savedAppState.lastAppMode, savedAppState.lastLocation?.toLatLngModel())
        val response = api.externalLoginOrRegister(
            ExternalLoginOrRegisterRequest(
                phoneUuid,
                timezone,
                appModeLocation,
                mapper.mapRegistrationData(isStart, socialProfileInfo),
                skipMatchingUser,
                externalPaymentMethods,
                getUserFontScale()
            )
        )

        // Email is always null here, unlike completeProfile; the social profile itself is also
        // passed to the mapper alongside the response.
        signupResponseMapper.get().map(
            CompleteProfileResponseMapArgs.LoginOrRegister(
                response,
                PendingDataDefaults(
                    firstName = socialProfileInfo.firstName,
                    lastName = socialProfileInfo.lastName,
                    email = null,
                ),
                socialProfileInfo,
            )
        )
    }

    /**
     * Uses the same request and response mappers as verifyExternal; only the endpoint differs.
     */
    suspend fun loginExternal(
        provider: ExternalLoginProvider,
        token: String,
        phoneUuid: String,
        savedAppState: SavedAppState
    ): ExternalLoginBundle = withContext(NonCancellable) {
        return@withContext api.loginExternal(
            externalLoginRequestMapper.get().map(
                provider,
                token,
                phoneUuid,
                savedAppState.lastAppMode,
                savedAppState.lastLocation?.toLatLngModel(),
                getUserFontScale(),
            )
        ).let(externalLoginResponseMapper.get()::map)
    }

    /**
     * Differs from loginExternal only in the endpoint it calls.
     */
    suspend fun verifyExternal(
        provider: ExternalLoginProvider,
        token: String,
        phoneUuid: String,
        savedAppState: SavedAppState
    ): ExternalLoginBundle = withContext(NonCancellable) {
        return@withContext api.verifyExternal(
            externalLoginRequestMapper.get().map(
                provider,
                token,
                phoneUuid,
                savedAppState.lastAppMode,
                savedAppState.lastLocation?.toLatLngModel(),
                getUserFontScale(),
            )
        ).let(externalLoginResponseMapper.get()::map)
    }

    /**
     * Sends phoneUuid, which may be null, and returns nothing; any failure from the API call
     * propagates to the caller.
     */
    suspend fun logout(phoneUuid: String?) {
        api.logout(phoneUuid)
    }
}
