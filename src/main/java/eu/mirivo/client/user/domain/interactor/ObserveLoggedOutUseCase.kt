/*
 * Turns the Rx stream of user events into a Flow of logged-out flags and emits only when the flag
 * changes, so repeated events with the same state produce one emission.
 */
package eu.mirivo.client.user.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.user.data.UserEventRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

internal class ObserveLoggedOutUseCase @Inject constructor(
    private val userEventRepository: UserEventRepository,
) : FlowUseCase<Boolean> {

    override fun execute(): Flow<Boolean> = userEventRepository
        .observe()
        .asFlow()
        .map { it.isLoggedOut() }
        .distinctUntilChanged()
}
