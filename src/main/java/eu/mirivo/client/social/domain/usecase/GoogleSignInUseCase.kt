/*
 * Starts a Google sign-in by suspending on the auth repository's signIn call, returning nothing to
 * the caller.
 */
package eu.mirivo.client.social.domain.usecase

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.social.data.GoogleAuthRepository
import javax.inject.Inject

class GoogleSignInUseCase @Inject constructor(
    private val googleAuthRepository: GoogleAuthRepository,
) : SuspendingUseCase<Unit> {
    override suspend fun execute() {
        googleAuthRepository.signIn()
    }
}
