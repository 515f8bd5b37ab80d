/*
 * Reduces the stream of current flow models to the id of each run and emits a value only when that
 * id changes.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.verification.core.domain.model.VerificationFlow.FlowModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Get an observable for the UUID of the current run of verification flow that is in progress.
 */
class ObserveCurrentFlowRunUuidUseCase @Inject constructor(
    private val observeCurrentFlowUseCase: ObserveCurrentFlowUseCase,
) : FlowUseCase<String> {

    override fun execute(): Flow<String> {
        // For example, three models with ids a, a, b emit a once and then b, because equal
        // consecutive ids are dropped.
        return observeCurrentFlowUseCase.execute()
            .map { flowModel: FlowModel -> flowModel.id }
            .distinctUntilChanged()
    }
}
