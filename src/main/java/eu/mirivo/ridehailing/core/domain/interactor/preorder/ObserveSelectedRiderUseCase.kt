/*
 * Streams the name and phone of the selected rider from the pre-order params. Each params update
 * is reduced to a Result, and consecutive equal Results are dropped.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.RiderInfo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ObserveSelectedRiderUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository,
) : FlowUseCase<ObserveSelectedRiderUseCase.Result> {

    /**
     * Both fields are null unless the selected rider is SomeoneElse.
     */
    data class Result(val name: String?, val phone: String?)

    override fun execute(): Flow<Result> {
        return preOrderRepository
            .observePreorderParams()
            .map { params -> mapSelectedRiderToResult(params.selectedRider) }
            .distinctUntilChanged()
    }

    /**
     * Every RiderInfo other than SomeoneElse maps to the same all-null Result.
     */
    private fun mapSelectedRiderToResult(riderInfo: RiderInfo?): Result =
        (riderInfo as? RiderInfo.SomeoneElse)
            ?.let { selectedRider ->
                Result(name = selectedRider.name, phone = selectedRider.phone)
            }
            ?: Result(name = null, phone = null)
}
