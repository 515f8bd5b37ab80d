/*
 * Runs a Facebook sign-in by asking the delegate for an access token, waiting for the first login
 * event and turning it into a result or an exception. On success the profile goes to the
 * apply-profile use case with skipMatchingUser false, so T comes from that use case.
 */
package eu.mirivo.client.social.domain.usecase

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.social.domain.model.SocialSignInEvent
import eu.mirivo.client.social.error.SocialLoginCancelException
import eu.mirivo.client.social.util.FacebookLoginDelegate
import eu.mirivo.client.utils.logger.Loggers
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class FacebookSignInUseCase<T> @Inject constructor(
    private val facebookLoginDelegate: FacebookLoginDelegate,
    private val applyProfileUseCase: ApplySocialProfileUseCase<T>,
) : SuspendingUseCase<T> {

    private val logger = Loggers.Services.auth

    override suspend fun execute(): T {
        facebookLoginDelegate.requestAccessToken()

        // first() suspends until one event arrives and ignores any later ones; the token request
        // above is issued before this wait begins.
        val event = facebookLoginDelegate.observeLoginEvents().first()
        logger.i("Facebook login event: $event")
        when (event) {
            SocialSignInEvent.Cancel -> throw SocialLoginCancelException("Facebook login cancelled")
            is SocialSignInEvent.Error -> throw event.throwable
            is SocialSignInEvent.Success -> {
                return applyProfileUseCase.execute(
                    ApplySocialProfileUseCase.Args(
                        profile = event.profile,
                        skipMatchingUser = false
                    )
                )
            }
        }
    }
}
