/*
 * Exposes the repository's stream of Google sign-in events, so callers can react to successes,
 * cancellations or errors as they arrive.
 */
package eu.mirivo.client.social.domain.usecase

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.social.data.GoogleAuthRepository
import eu.mirivo.client.social.domain.model.SocialSignInEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveGoogleSignInEventsUseCase @Inject constructor(
    private val googleAuthRepository: GoogleAuthRepository,
) : FlowUseCase<SocialSignInEvent> {
    override fun execute(): Flow<SocialSignInEvent> = googleAuthRepository.observeSignInEvents()
}
