package eu.mirivo.client.ribsshared.information.bottomsheet

import eu.mirivo.android.rib.ViewRouter
import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter
import eu.mirivo.client.intent.IntentRouter
import eu.mirivo.client.ribsshared.R

/**
 * Routes the information sheet's links out of it: to a story, or to a web page.
 */
class BottomSheetInformationRouter(
    view: BottomSheetInformationView,
    interactor: BottomSheetInformationRibInteractor,
    private val storyScreenRouter: StoryScreenRouter,
    private val intentRouter: IntentRouter,
) : ViewRouter<BottomSheetInformationView>(view, interactor) {

    fun openStory(storyId: String) {
        storyScreenRouter.openStory(storyId)
    }

    fun openUrl(url: String) {
        intentRouter.openUrl(url, R.string.generic_error_message)
    }
}
