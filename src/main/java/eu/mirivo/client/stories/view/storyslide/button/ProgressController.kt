/*
 * Shows and hides the loading state of a slide's button while its action runs.
 */
package eu.mirivo.client.stories.view.storyslide.button

interface ProgressController {
    fun showProgress()
    fun hideProgress()
}
