/*
 * Persists a freshly identified user's session to several stores, in a fixed order. The order is:
 * optionally drop the Facebook SDK token, save the user, register it with the authenticator and
 * store its auth username, publish a user event, save cross-app credentials, and finally save the
 * JWT pair. Each step is awaited in sequence, and only the Facebook step swallows its own errors.
 * Args can be built directly from an AuthInfo.
 */
package eu.mirivo.client.login.domain.interactor

import com.facebook.AccessToken
import eu.mirivo.client.appstate.domain.model.AuthInfo
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.login.error.FacebookAuthException
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.client.user.domain.interactor.SaveUserUseCase
import eu.mirivo.client.user.domain.model.ExternalLoginProvider
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.client.user.domain.model.UserEvent
import eu.mirivo.client.user.util.Authenticator
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import javax.inject.Inject

class SaveAuthorizationUseCase @Inject constructor(
    private val getPendingExternalProviderUseCase: GetPendingExternalProviderUseCase,
    private val saveUserUseCase: SaveUserUseCase,
    private val authenticator: Authenticator,
    private val userEventRepository: UserEventRepository,
    private val saveJwtTokenUseCase: SaveJwtTokenUseCase,
    private val saveCrossAppCredentialsUseCase: SaveCrossAppCredentialsUseCase,
) : SuspendingUseCaseWithArgs<SaveAuthorizationUseCase.Args, Unit> {

    private val logger: Logger = Loggers.Services.auth

    override suspend fun execute(args: Args) {
        val user = args.user
        logger.i("User successfully identified")
        // The Facebook token is only considered for clearing when no external login provider is
        // pending; while one is pending, the SDK token is left untouched.
        if (getPendingExternalProviderUseCase.execute() == ExternalLoginProvider.NONE) {
            clearFacebookAccessToken(user)
        }
        saveUserUseCase.execute(user)
        authenticator.setUser(user)
        authenticator.saveAuthUsername(user.authUsername)
        userEventRepository.publishUserEvent(UserEvent(user))
        // Inside this use case nothing is written when either the auth token or the username is
        // null or empty.
        saveCrossAppCredentialsUseCase.execute(
            SaveCrossAppCredentialsUseCase.Args(
                authToken = args.authToken,
                authUserName = args.user.authUsername,
            )
        )
        // A null access or refresh JWT is skipped individually, so passing both as null stores
        // nothing.
        saveJwtTokenUseCase.execute(SaveJwtTokenUseCase.Args(args.accessToken, args.refreshToken))
    }

    private fun clearFacebookAccessToken(user: User) {
        try {
            // Clears the SDK's current token only when the user record holds none. Any exception
            // is logged and not rethrown, so the rest of execute still runs.
            if (user.facebookAccessToken == null) {
                AccessToken.setCurrentAccessToken(null)
            }
        } catch (e: Exception) {
            logger.e(FacebookAuthException(e), "Couldn't clear Facebook access token")
        }
    }

    data class Args(
        val user: User,
        val authToken: String?,
        val accessToken: String?,
        val refreshToken: String?
    ) {
        /**
         * Copies the four AuthInfo fields one-to-one into Args.
         */
        constructor(authInfo: AuthInfo) : this(
            user = authInfo.user,
            authToken = authInfo.authToken,
            accessToken = authInfo.accessToken,
            refreshToken = authInfo.refreshToken,
        )
    }
}
