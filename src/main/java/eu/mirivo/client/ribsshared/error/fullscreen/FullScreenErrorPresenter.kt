/*
 * Presenter contract for the full-screen error: it emits a single Close event and lets callers set
 * the toolbar's top close-button mode.
 */
package eu.mirivo.client.ribsshared.error.fullscreen

import eu.mirivo.android.rib.BaseViewRibPresenter
import eu.mirivo.client.design.toolbar.DesignToolbarView

interface FullScreenErrorPresenter : BaseViewRibPresenter<FullScreenErrorPresenter.UiEvent> {
    interface UiEvent {
        object Close : UiEvent
    }

    fun setTopCloseBtnMode(viewMode: DesignToolbarView.HomeButtonViewMode)
}
