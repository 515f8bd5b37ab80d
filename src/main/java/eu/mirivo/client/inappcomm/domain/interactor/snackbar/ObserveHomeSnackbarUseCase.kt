/*
 * Coroutine version of the same read-and-clear flow for the home snackbar: the repository's Rx
 * stream is converted to a Flow, empty values are unwrapped away, and the stored snackbar is
 * cleared as each one passes.
 */
package eu.mirivo.client.inappcomm.domain.interactor.snackbar

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.design.snackbar.DesignSnackbarNotification
import eu.mirivo.client.inappcomm.data.PendingSnackbarRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

/**
 * Use case for observing the home snackbar to be shown on the screen and providing a corresponding
 * clean-up logic.
 */
internal class ObserveHomeSnackbarUseCase @Inject constructor(
    private val repository: PendingSnackbarRepository,
) : FlowUseCase<DesignSnackbarNotification> {
    override fun execute(): Flow<DesignSnackbarNotification> {
        // onEach suspends on the clean-up before the value reaches the collector, so a collected
        // snackbar has already been removed from the repository. A failed clean-up throws into the
        // collector.
        return repository.observeHomeSnackbar().asFlow()
            .mapNotNull { it.orNull() }
            .onEach { cleanSnackbar() }
    }

    private suspend fun cleanSnackbar() {
        repository.cleanHomeSnackbar().await()
    }
}
