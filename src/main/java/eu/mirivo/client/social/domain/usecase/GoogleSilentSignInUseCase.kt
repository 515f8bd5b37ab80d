/*
 * Tries to sign in to Google without user interaction and returns the repository's resulting
 * sign-in event directly to the caller.
 */
package eu.mirivo.client.social.domain.usecase

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.social.data.GoogleAuthRepository
import eu.mirivo.client.social.domain.model.SocialSignInEvent
import javax.inject.Inject

class GoogleSilentSignInUseCase @Inject constructor(
    private val googleAuthRepository: GoogleAuthRepository,
) : SuspendingUseCase<SocialSignInEvent?> {
    override suspend fun execute() = googleAuthRepository.silentSignIn()
}
