/*
 * Defines the content that a primary bottom sheet hosts: a view plus a presenter that supplies
 * sizing and behaviour settings such as peek height, height mode and fade state. The decoration
 * controller's layout queries are answered directly from that view and presenter. Every setting
 * except presenter and peekHeight has a default.
 */
package eu.mirivo.client.design.bottomsheet.primary

import android.view.View
import androidx.annotation.Px
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetDelegate
import eu.mirivo.client.design.bottomsheet.FadeBackgroundState
import eu.mirivo.client.design.bottomsheet.decorations.BottomSheetDecorationsDelegate

interface DesignPrimaryBottomSheetContent : BottomSheetDecorationsDelegate.DecorationViewController {

    val presenter: Presenter
    /**
     * The default casts the implementer itself, so an implementation that is not a View must
     * override this or the cast throws.
     */
    val view: View
        get() = this as View
    val bottomView: View?
        get() = null
    val topContentOffset: DesignPrimaryBottomTopContentOffset
        get() = DesignPrimaryBottomTopContentOffset.Default

    override val isViewLaidOut: Boolean
        get() = view.isLaidOut

    override val isViewLayoutRequested: Boolean
        get() = view.isLayoutRequested

    override fun shouldHideStickyDecorationOnTransition(): Boolean = presenter.hideTopStickyDecorationOnTransition

    interface Presenter {

        val minimisedHeight: Int
            get() = -1
        val heightMode: DesignBottomSheetDelegate.HeightMode
            get() = DesignBottomSheetDelegate.HeightMode.WRAP_CONTENT
        @get:Px
        val peekHeight: Int
        val fadeBackgroundState: FadeBackgroundState
            get() = FadeBackgroundState.NEVER
        val hideTopStickyDecorationOnTransition: Boolean
            get() = false
        val hasPeekState: Boolean
            get() = true
        val dragIndicatorVisible: Boolean
            get() = true
    }
}
