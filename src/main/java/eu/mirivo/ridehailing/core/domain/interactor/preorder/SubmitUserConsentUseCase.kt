/*
 * Submits the user's consent by returning the repository's Completable unchanged, so completion
 * and any error reach whoever subscribes to it.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.CompletableUseCase
import eu.mirivo.ridehailing.core.data.repo.UserConsentRepository
import io.reactivex.Completable
import javax.inject.Inject

internal class SubmitUserConsentUseCase @Inject constructor(
    private val userConsentRepository: UserConsentRepository
) : CompletableUseCase {
    override fun execute(): Completable {
        return userConsentRepository.submitUserConsent()
    }
}
