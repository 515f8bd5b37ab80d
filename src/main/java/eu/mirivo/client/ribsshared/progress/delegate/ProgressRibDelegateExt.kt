/*
 * Wraps a block between showing and hiding the progress RIB, and hides it even if the block
 * throws.
 */
package eu.mirivo.client.ribsshared.progress.delegate

import eu.mirivo.client.ribsshared.progress.ProgressRibArgs
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Shows the progress rib for the duration of the given block.
 */
suspend inline fun ProgressRibDelegate.withProgressRibDialog(args: ProgressRibArgs = ProgressRibArgs(), block: () -> Unit) {
    try {
        showProgress(args)
        block()
    } finally {
        // NonCancellable lets hiding still run after the coroutine is cancelled, so the progress
        // is not left on screen.
        withContext(NonCancellable) {
            hideProgress()
        }
    }
}
