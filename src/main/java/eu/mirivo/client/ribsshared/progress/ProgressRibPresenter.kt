/*
 * Lets the interactor request the backdrop color without touching the view.
 */
package eu.mirivo.client.ribsshared.progress

interface ProgressRibPresenter {
    fun showProgressBackground()
}
