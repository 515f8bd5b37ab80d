/*
 * Shows the information from its args, opens the message's links (stories in the app, other links
 * as web pages) and tells the listener when the sheet is closed.
 */
package eu.mirivo.client.ribsshared.information.bottomsheet

import android.net.Uri
import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.Bundle
import eu.mirivo.client.ribsshared.information.bottomsheet.BottomSheetInformationPresenter.UiEvent
import eu.mirivo.client.ribsshared.information.model.InformationRibArgs
import javax.inject.Inject

/**
 * Pairs the presenter's calls with its own lifecycle: show on activation and restoreNavigationBar
 * on resign.
 */
class BottomSheetInformationRibInteractor @Inject constructor(
    private val presenter: BottomSheetInformationPresenter,
    private val informationRibArgs: InformationRibArgs,
    private val ribListener: BottomSheetInformationRibListener,
) : BaseRibInteractor<BottomSheetInformationRouter>() {

    override val tag: String = "BottomSheetInformationRibInteractor"

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        presenter.show(informationRibArgs.title, informationRibArgs.message)
        presenter.observeUiEventsFlow().observe { event ->
            when (event) {
                // A close only notifies the listener, and detaching the sheet is left to it.
                UiEvent.CloseClicked -> ribListener.onBottomSheetInformationClosed()
                is UiEvent.LinkClicked -> openLink(event.url)
            }
        }
    }

    override fun willResignActive() {
        super.willResignActive()
        // Puts back the navigation bar config that show saved, whenever the RIB resigns.
        presenter.restoreNavigationBar()
    }

    /**
     * Back is always consumed and notifies the listener the same way a close does, but unlike the
     * close button it doesn't hide the panel here.
     */
    override fun handleBackPress(hasChildren: Boolean): Boolean {
        ribListener.onBottomSheetInformationClosed()
        return true
    }

    private fun openLink(url: String) {
        val uri = Uri.parse(url)
        val storyId = uri.host?.takeIf { uri.scheme == STORY_SCHEME }
        if (storyId != null) {
            router.openStory(storyId)
        } else {
            router.openUrl(url)
        }
    }

    private companion object {
        const val STORY_SCHEME = "story"
    }
}
