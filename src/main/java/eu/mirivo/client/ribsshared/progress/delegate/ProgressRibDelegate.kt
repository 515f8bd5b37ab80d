/*
 * Implementers supply only showProgress(args), and the inherited showProgress with no arguments
 * forwards default ProgressRibArgs.
 */
package eu.mirivo.client.ribsshared.progress.delegate

import eu.mirivo.client.commondeps.ui.progress.ProgressDelegate
import eu.mirivo.client.ribsshared.progress.ProgressRibArgs

interface ProgressRibDelegate : ProgressDelegate {

    override fun showProgress() {
        showProgress(ProgressRibArgs())
    }

    fun showProgress(args: ProgressRibArgs)
}
