/*
 * Passes the repository's stream of step ids straight through, so callers depend on this
 * interactor instead of the repository.
 */
package eu.mirivo.verification.sdk.internal

import io.reactivex.Observable

import javax.inject.Inject

class ObserveStepIdInteractor @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository
) {

    fun observeStepIds(): Observable<String> = verificationFlowRepository.observeStepIds()
}
