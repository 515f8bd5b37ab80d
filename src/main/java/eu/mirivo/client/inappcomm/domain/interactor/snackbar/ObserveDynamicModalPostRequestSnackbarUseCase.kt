/*
 * Streams the pending dynamic modal post-request snackbar from the repository and clears the
 * stored value before passing each snackbar on, so reading it also consumes it.
 */
package eu.mirivo.client.inappcomm.domain.interactor.snackbar

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.design.snackbar.DesignSnackbarNotification
import eu.mirivo.client.extensions.filterAbsent
import eu.mirivo.client.inappcomm.data.PendingSnackbarRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case for observing the dynamic modal post-request snackbar to be shown on the screen and
 * providing a corresponding clean-up logic.
 */
internal class ObserveDynamicModalPostRequestSnackbarUseCase @Inject constructor(
    private val repository: PendingSnackbarRepository,
) : ObservableUseCase<DesignSnackbarNotification> {
    override fun execute(): Observable<DesignSnackbarNotification> {
        // Absent values are filtered out. Each present snackbar is emitted only after the clean-up
        // completes. If cleaning fails, the error ends the whole stream and that snackbar is not
        // emitted.
        return repository.observeDynamicModalPostRequestSnackbar()
            .filterAbsent()
            .flatMapSingle { snackbar ->
                repository.cleanDynamicModalPostRequestSnackbar()
                    .andThen(Single.just(snackbar))
            }
    }
}
