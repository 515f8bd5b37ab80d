package eu.mirivo.client.ribsshared.error.content

import eu.mirivo.android.rib.ViewRouter
import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter
import eu.mirivo.client.intent.IntentRouter
import eu.mirivo.client.ribsshared.R

/**
 * Routes the error content out of the app: to a story, or to a web page the error links to.
 */
class ErrorContentRouter(
    view: ErrorContentView,
    interactor: ErrorContentRibInteractor,
    private val storyScreenRouter: StoryScreenRouter,
    private val intentRouter: IntentRouter,
) : ViewRouter<ErrorContentView>(view, interactor) {

    fun openStory(storyId: String) {
        storyScreenRouter.openStory(storyId)
    }

    fun openUrl(url: String) {
        intentRouter.openUrl(url, R.string.generic_error_message)
    }
}
