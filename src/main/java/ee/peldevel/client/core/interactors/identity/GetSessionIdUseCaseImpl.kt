/*
 * Returns the session value held by the session repository each time it is called, as the
 * GetSessionIdUseCase implementation.
 */
package ee.peldevel.client.core.interactors.identity

import eu.mirivo.client.core.domain.interactor.identity.GetSessionIdUseCase
import eu.mirivo.client.user.data.SessionRepository
import javax.inject.Inject

class GetSessionIdUseCaseImpl @Inject constructor(
    private val sessionRepository: SessionRepository
) : GetSessionIdUseCase {
    override fun execute(): String = sessionRepository.getSession().session
}
