/*
 * Exposes the repository's web view open actions, typed as Action.OpenWebView, as a coroutine
 * Flow.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.verification.core.domain.model.Action
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

class ObserveOpenWebViewActionUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository
) : FlowUseCase<Action.OpenWebView> {

    override fun execute(): Flow<Action.OpenWebView> {
        // The Rx stream is bridged with asFlow, so cancelling collection disposes the repository
        // subscription.
        return verificationFlowRepository.observeOpenWebView().asFlow()
    }
}
