/*
 * Runs a single story: it loads the story of its args into the view, gives the story a black
 * window while it is attached (the previous window config is restored when it detaches when the
 * args say to keep it), keeps the slides clear of the navigation bar, pauses and resumes the story
 * with the activity, reports screenshots of the shown slide, and tells its listener when the story
 * is closed, ends, or is left with back.
 */
package eu.mirivo.client.stories.rib.singlestory

import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.Bundle
import eu.mirivo.android.rib.CoActivityEvents
import eu.mirivo.client.analytics.Analytics
import eu.mirivo.client.commondeps.ribs.RibWindowController
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager
import eu.mirivo.client.screenshot.DetectScreenshotsUseCase
import eu.mirivo.client.utils.ResourcesProvider
import eu.mirivo.client.stories.rib.singlestory.StoryRibPresenter.UiEvent
import javax.inject.Inject

class StoryRibInteractor @Inject constructor(
    private val args: StoryRibArgs,
    private val presenter: StoryRibPresenter,
    private val coActivityEvents: CoActivityEvents,
    private val ribListener: StoryRibListener,
    private val ribWindowController: RibWindowController,
    private val resourcesProvider: ResourcesProvider,
    private val ribAnalyticsManager: RibAnalyticsManager,
    private val detectScreenshotsUseCase: DetectScreenshotsUseCase,
) : BaseRibInteractor<StoryRibRouter>() {

    override val tag: String = "StoryRibInteractor"

    private var savedWindowConfig: RibWindowController.Config? = null
    private var shownSlideId: String? = null

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        if (args.shouldAdjustWindow) {
            savedWindowConfig = ribWindowController.getCurrentConfig()
            ribWindowController.setWindowBackgroundColor(resourcesProvider.getColor(android.R.color.black))
            ribWindowController.setDarkStatusBarIcons(false)
        }
        presenter.updateBottomPadding(ribWindowController.getNavigationBarHeight())
        presenter.loadStory(args.storyId, args.previewImage, args.backgroundColor)
        observe(ribWindowController.navigationBarHeightAdjustmentFlow()) { presenter.updateBottomPadding(it) }
        observe(coActivityEvents.onPauseEventsFlow()) { presenter.pause() }
        observe(coActivityEvents.onResumeEventsFlow()) { presenter.resume() }
        observe(detectScreenshotsUseCase.execute()) {
            shownSlideId?.let { slideId -> ribAnalyticsManager.event(Analytics.StoryScreenshot(slideId = slideId, storyId = args.storyId)) }
        }
        observe(presenter.observeUiEvents()) { event ->
            when (event) {
                is UiEvent.SlideShown -> shownSlideId = event.slideId
                is UiEvent.CloseStory -> ribListener.onStoryClosed(event.storyId, event.error)
                is UiEvent.StoryEndReached -> ribListener.onStoryClosed(event.storyId, null)
                is UiEvent.LinkClick -> shownSlideId?.let { slideId ->
                    ribAnalyticsManager.event(Analytics.StoryLink(storyId = args.storyId, slideId = slideId))
                }
                // Loading, the first slide passed backwards and the view being shown need nothing here.
                is UiEvent.StoryShown, is UiEvent.StoryLoadingFinished, is UiEvent.StoryStartReached -> Unit
            }
        }
    }

    override fun handleBackPress(hasChildren: Boolean): Boolean {
        presenter.close()
        ribListener.onStoryClosed(args.storyId, null)
        return true
    }

    override fun willResignActive() {
        super.willResignActive()
        savedWindowConfig?.takeIf { args.keepWindowConfig }?.let { ribWindowController.restoreConfig(it) }
        presenter.close()
    }
}
