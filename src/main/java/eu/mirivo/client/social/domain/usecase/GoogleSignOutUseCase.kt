/*
 * Signs the user out of Google by suspending on the repository's signOut call; produces no result
 * value.
 */
package eu.mirivo.client.social.domain.usecase

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.social.data.GoogleAuthRepository
import javax.inject.Inject

class GoogleSignOutUseCase @Inject constructor(
    private val googleAuthRepository: GoogleAuthRepository,
) : SuspendingUseCase<Unit> {
    override suspend fun execute() {
        googleAuthRepository.signOut()
    }
}
