/*
 * Turns the vehicles polling stream into a Flow that triggers a side menu fetch whenever the
 * indicators invalidation key changes. The Rx observable is converted to a Flow, each value is
 * passed through orNull, and repeats with the same key are dropped. Each remaining item triggers
 * fetchSideMenu and is then passed downstream.
 */
package eu.mirivo.client.sidemenucore

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.sidemenucore.repository.SideMenuRepository
import eu.mirivo.ridehailing.core.data.repo.VehiclesRepository
import eu.mirivo.ridehailing.core.domain.model.vehicles.VehiclesPollingResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

class ObserveSideMenuIndicatorsV2UseCase @Inject constructor(
    private val vehiclesRepository: VehiclesRepository,
    private val sideMenuRepository: SideMenuRepository,
) : FlowUseCase<VehiclesPollingResult> {

    override fun execute(): Flow<VehiclesPollingResult> =
        vehiclesRepository.observe()
            .asFlow()
            .map { it.orNull() }
            .distinctUntilChangedBy { it?.indicatorsInvalidationKey }
            .onEach {
                // onEach calls fetchSideMenu before the item reaches the collector.
                sideMenuRepository.fetchSideMenu()
            }
}
