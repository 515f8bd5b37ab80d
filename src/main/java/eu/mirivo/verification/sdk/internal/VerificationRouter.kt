/*
 * Routes verification actions: URLs go to a browser launch, story ids to the story opener.
 */
package eu.mirivo.verification.sdk.internal

import eu.mirivo.android.rib.ViewRouter

internal class VerificationRouter(
    view: DialogErrorView,
    interactor: StoryInteractor,
    private val storyScreenRouter: StoryOpener
) : ViewRouter<DialogErrorView>(view, interactor) {

    fun openUrl(url: String) {
        view.context.launchBrowser(url)
    }

    fun openStory(storyId: String) {
        storyScreenRouter.open(storyId)
    }
}
