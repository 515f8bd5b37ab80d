/*
 * Runs a story set: it loads the ids of its args into the view from the start index, gives the
 * stories a black window while attached (restoring the previous config when it detaches), keeps
 * them clear of the navigation bar, pauses and resumes them with the activity, and tells its
 * listener when the set is closed, ends, or can't be shown by this app version.
 */
package eu.mirivo.client.stories.rib.storyset

import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.Bundle
import eu.mirivo.android.rib.CoActivityEvents
import eu.mirivo.client.commondeps.ribs.RibWindowController
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager
import eu.mirivo.client.stories.rib.storyset.StoriesPresenter.UiEvent
import eu.mirivo.client.stories.rib.storyset.listener.StoriesRibListener
import javax.inject.Inject

class StoriesRibInteractor @Inject constructor(
    private val args: StoriesRibArgs,
    private val presenter: StoriesPresenter,
    private val coActivityEvents: CoActivityEvents,
    private val ribWindowController: RibWindowController,
    private val listener: StoriesRibListener,
    private val ribAnalyticsManager: RibAnalyticsManager,
) : BaseRibInteractor<StoriesRouter>() {

    override val tag: String = "StoriesRibInteractor"

    private var savedWindowConfig: RibWindowController.Config? = null

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        savedWindowConfig = ribWindowController.getCurrentConfig()
        ribWindowController.setWindowBackgroundColor(android.graphics.Color.BLACK)
        ribWindowController.setDarkStatusBarIcons(false)
        presenter.updateBottomPaddings(ribWindowController.getNavigationBarHeight())
        presenter.loadIds(args.ids, args.startAtIndex)
        observe(ribWindowController.navigationBarHeightAdjustmentFlow()) { presenter.updateBottomPaddings(it) }
        observe(coActivityEvents.onPauseEventsFlow()) { presenter.onPause() }
        observe(coActivityEvents.onResumeEventsFlow()) { presenter.onResume() }
        observe(presenter.observeUiEvents()) { event ->
            when (event) {
                is UiEvent.OnStoryViewShown -> Unit
                UiEvent.OnStoriesEndReached, UiEvent.OnCloseStories -> listener.onStoriesClosed()
                UiEvent.OnUnsupportedStorySet -> listener.onUnsupportedStories()
            }
        }
    }

    override fun handleBackPress(hasChildren: Boolean): Boolean {
        listener.onStoriesClosed()
        return true
    }

    override fun willResignActive() {
        super.willResignActive()
        savedWindowConfig?.let { ribWindowController.restoreConfig(it) }
    }
}
