/*
 * Binds a Google or Facebook account to the current profile through the external provider
 * repository. A TaxifyException with code 310 on a Google bind triggers a token refresh and a
 * Google sign-in. A listener on sign-in events then rebinds once with the new token. After a
 * Facebook bind, the current user is republished with the token.
 */
package eu.mirivo.client.login.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.login.data.ExternalProviderRepository
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.social.domain.model.SocialSignInEvent
import eu.mirivo.client.social.domain.usecase.GoogleRefreshTokenUseCase
import eu.mirivo.client.social.domain.usecase.GoogleSignInUseCase
import eu.mirivo.client.social.domain.usecase.ObserveGoogleSignInEventsUseCase
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.client.user.domain.model.ExternalLoginProvider
import eu.mirivo.client.user.domain.model.UserEvent
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.coroutines.extensions.observe
import eu.mirivo.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

class ExternalProviderBindUseCase @Inject constructor(
    private val userEventRepository: UserEventRepository,
    private val externalProviderRepository: ExternalProviderRepository,
    private val observeGoogleSignInEventsUseCase: ObserveGoogleSignInEventsUseCase,
    private val googleRefreshTokenUseCase: GoogleRefreshTokenUseCase,
    private val googleSignInUseCase: GoogleSignInUseCase,
    private val dispatchersBundle: DispatchersBundle,
) : SuspendingUseCaseWithArgs<ExternalProviderBindUseCase.Args, Unit> {

    /**
     * Logs each Google sign-in event seen during the refresh-and-retry path.
     */
    private val profileLogger: Logger = Loggers.Services.profile

    class Args(val provider: ExternalLoginProvider, val token: String)

    override suspend fun execute(args: Args) {
        bindExternalProfile(args.provider, args.token, true)
    }

    private suspend fun bindExternalProfile(
        provider: ExternalLoginProvider,
        token: String,
        allowRetry: Boolean
    ) {
        // Only TaxifyException is caught, so the IllegalStateException from the else branch and
        // any other error reach the caller.
        try {
            when (provider) {
                ExternalLoginProvider.GOOGLE -> {
                    externalProviderRepository.bindExternalProvider(provider, token)
                }
                ExternalLoginProvider.FACEBOOK -> {
                    externalProviderRepository.bindExternalProvider(provider, token)
                    // This runs only after the bind returns, so a failed bind never touches the
                    // user event.
                    updateFacebookAccessToken(token)
                }
                else -> error("Attempt to bind undefined external login provider [$provider]")
            }
        } catch (e: TaxifyException) {
            // Response code 310: the Google token must be refreshed before binding again
            if (e.response?.responseCode == 310
                && provider == ExternalLoginProvider.GOOGLE
                && allowRetry) {
                // The rebind passes allowRetry = false, so a second 310 is rethrown instead of
                // starting another refresh.
                updateGoogleTokenAndRetry()
            } else throw e
        }
    }

    private suspend fun updateGoogleTokenAndRetry() {
        // The listener is registered before the refresh and sign-in below, and the rebind runs
        // inside it on the io dispatcher, not in this call. Only Success events lead to a rebind;
        // other events are just logged.
        observeGoogleSignInEventsUseCase.execute()
            .observe(CoroutineScope(dispatchersBundle.io), {
                profileLogger.i("Google sign-in event: $it")
                if (it is SocialSignInEvent.Success) {
                    bindExternalProfile(ExternalLoginProvider.GOOGLE, it.profile.token, allowRetry = false)
                }
            })

        // The refresh runs first, then the sign-in.
        googleRefreshTokenUseCase.execute()
        googleSignInUseCase.execute()
    }

    /**
     * Waits until a user is present and republishes it with the given Facebook token.
     */
    private suspend fun updateFacebookAccessToken(token: String) {
        // Waits for the first event that has a user. If the stream ends without one, firstOrError
        // fails and await throws.
        userEventRepository.observe()
            .filter { it.hasUser() }
            .firstOrError()
            .map { userEvent ->
                val user = userEvent.user
                if (user != null) {
                    userEventRepository.publishUserEvent(
                        UserEvent(user.copy(facebookAccessToken = token))
                    )
                }
            }
            .await()
    }
}
