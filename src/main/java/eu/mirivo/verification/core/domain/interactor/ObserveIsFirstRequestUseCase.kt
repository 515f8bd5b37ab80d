/*
 * Passes the repository's is-first-request stream through unchanged as an Rx Observable use case,
 * with no conversion to Flow.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import io.reactivex.Observable
import javax.inject.Inject

class ObserveIsFirstRequestUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository
) : ObservableUseCase<Boolean> {

    override fun execute(): Observable<Boolean> {
        return verificationFlowRepository.observeIsFirstRequest()
    }
}
