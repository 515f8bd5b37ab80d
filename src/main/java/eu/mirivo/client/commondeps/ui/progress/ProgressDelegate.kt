package eu.mirivo.client.commondeps.ui.progress

/**
 * Shows and hides a progress indicator while some work runs.
 */
interface ProgressDelegate {

    fun showProgress()

    fun hideProgress()
}
