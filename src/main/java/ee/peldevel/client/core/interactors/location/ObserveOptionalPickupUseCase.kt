/*
 * Observes the pre-order pickup as a nullable Flow, emitting null whenever the pickup is empty or
 * not precise, or once the upstream fails.
 */
package ee.peldevel.client.core.interactors.location

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.locationcore.util.isPrecise
import eu.mirivo.client.locationcore.util.takeIfNotEmpty
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ObserveOptionalPickupUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository
) : FlowUseCase<ExistingPickupLocation?> {

    override fun execute(): Flow<ExistingPickupLocation?> {
        // Both failing cases become null before deduplication, so moving between two different
        // imprecise pickups emits one null. After an upstream error, catch emits one null and the
        // flow then completes.
        return preOrderTransactionRepository.observePreorderParams(PreOrderRepository.PreOrderParamsArgs(true))
            .map { params -> params.pickupLocation.takeIfNotEmpty()?.takeIf { it.isPrecise() } }
            .catch { emit(null) }
            .distinctUntilChanged()
    }
}
