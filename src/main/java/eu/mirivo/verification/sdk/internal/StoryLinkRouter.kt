/*
 * Router for story links that opens a story by id through the story opener, or opens a URL in the
 * browser from the view's context.
 */
package eu.mirivo.verification.sdk.internal

import eu.mirivo.android.rib.ViewRouter

class StoryLinkRouter(
    view: InflatedBindingView,
    interactor: StoryLinkInteractor,
    private val storyScreenRouter: StoryOpener,
) : ViewRouter<InflatedBindingView>(view, interactor) {

    fun openStory(storyId: String) {
        storyScreenRouter.open(storyId)
    }

    fun openUrl(url: String) {
        view.context.openBrowser(url)
    }
}
