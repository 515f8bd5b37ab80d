/*
 * Derives the polling interval from the current verification flow and emits it only when it
 * changes.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.verification.core.domain.model.VerificationFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import java.util.Optional
import javax.inject.Inject

class ObservePollingInfoUseCase @Inject constructor(
    private val observeCurrentFlowUseCase: ObserveCurrentFlowUseCase
) : FlowUseCase<Optional<Int>> {

    override fun execute(): Flow<Optional<Int>> {
        // Optional.ofNullable always returns non-null, so every flow update passes mapNotNull, and
        // a null pollIntervalSec becomes Optional.empty(). Intervals 5, 5, null emit Optional[5]
        // and then empty.
        return observeCurrentFlowUseCase.execute().mapNotNull { Optional.ofNullable(it.pollIntervalSec) }.distinctUntilChanged()
    }

}
