/*
 * Stores a snackbar in the repository as the pending home snackbar.
 */
package eu.mirivo.client.inappcomm.domain.interactor.snackbar

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.client.design.snackbar.DesignSnackbarNotification
import eu.mirivo.client.inappcomm.data.PendingSnackbarRepository
import javax.inject.Inject

/**
 * Use case for requesting the given [DesignSnackbarNotification] to be shown on the home screen.
 */
internal class PublishHomeSnackbarUseCase @Inject constructor(
    private val repository: PendingSnackbarRepository,
) : SynchronousUseCaseWithArgs<DesignSnackbarNotification, Unit> {
    /**
     * The argument is handed to the repository unchanged. ObserveHomeSnackbarUseCase later emits
     * the stored snackbar and clears it.
     */
    override fun execute(args: DesignSnackbarNotification) {
        repository.pushHomeSnackbar(args)
    }
}
