/*
 * Returns a Completable that moves the snackbar anchor while the panel is showing or closing, and
 * otherwise completes at once.
 */
package eu.mirivo.client.design.bottomsheet.decorations

import io.reactivex.Completable
import io.reactivex.CompletableSource

private class SnackbarAnchorTransition(
    private val delegate: BottomSheetDecorationsDelegateImpl,
) : (Boolean) -> CompletableSource {

    override fun invoke(isShowingOrClosingPanel: Boolean): CompletableSource {
        return if (isShowingOrClosingPanel) {
            delegate.bottomSheet.slidePositionObservable
                .distinctUntilChanged { it.top }
                .map { delegate.invalidateSnackbarAnchor(true, false) }
                .ignoreElements()
        } else {
            Completable.complete()
        }
    }
}
