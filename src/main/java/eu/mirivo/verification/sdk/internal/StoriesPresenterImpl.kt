/*
 * Bridges a stories view and its callers in both directions. Presenter calls go straight to the
 * view. The view, which gets this object as its host at construction, reports user actions through
 * the emit methods. Those actions become UiEvents on a relay that observeUiEvents exposes.
 */
package eu.mirivo.verification.sdk.internal

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import javax.inject.Inject

internal class StoriesPresenterImpl @Inject constructor(
    private val view: StoriesView
) : StoriesPresenter, StoriesHost {

    /**
     * A PublishRelay never terminates and delivers only to current subscribers, so events emitted
     * before anyone subscribes are lost.
     */
    private val uiEvents = PublishRelay.create<StoriesPresenter.UiEvent>()

    init {
        // Registering during construction lets the view report events right away, even before
        // observeUiEvents has a subscriber.
        view.setHost(this)
    }

    override fun showStories(ids: List<String>, startAtIndex: Int) {
        view.showStories(ids, startAtIndex)
    }

    override fun openStory(id: String) {
        view.openStory(id)
    }

    override fun showLoading() {
        view.showLoading()
    }

    override fun hideLoading() {
        view.hideLoading()
    }

    override fun setBottomOffset(paddingPx: Int) {
        view.setBottomNavBarOffset(paddingPx)
    }

    override fun observeUiEvents(): Observable<StoriesPresenter.UiEvent> {
        return uiEvents
    }

    override fun emitClose() {
        uiEvents.accept(StoriesPresenter.UiEvent.Close)
    }

    override fun emitStoryTap(storyId: String) {
        uiEvents.accept(StoriesPresenter.UiEvent.StoryTap(storyId))
    }

    override fun emitPaused() {
        uiEvents.accept(StoriesPresenter.UiEvent.Paused)
    }

    override fun emitStoriesFinished() {
        uiEvents.accept(StoriesPresenter.UiEvent.StoriesFinished)
    }
}
