/*
 * Stores a snackbar in the repository as the pending dynamic modal post-request snackbar, the
 * write side of the observe-and-clear stream.
 */
package eu.mirivo.client.inappcomm.domain.interactor.snackbar

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.client.design.snackbar.DesignSnackbarNotification
import eu.mirivo.client.inappcomm.data.PendingSnackbarRepository
import javax.inject.Inject

/**
 * Use case for storing the given [DesignSnackbarNotification] as the pending dynamic modal
 * post-request snackbar.
 */
internal class PushDynamicModalPostRequestSnackbarUseCase @Inject constructor(
    private val repository: PendingSnackbarRepository,
) : SynchronousUseCaseWithArgs<DesignSnackbarNotification, Unit> {
    override fun execute(args: DesignSnackbarNotification) {
        // The argument goes to the repository as-is. ObserveDynamicModalPostRequestSnackbarUseCase
        // emits it to its subscribers only after clearing it.
        repository.pushDynamicModalPostRequestSnackbar(args)
    }
}
