/*
 * Fills the sheet with the title and the HTML message, opens it, and reports the close button and
 * the message's link taps. While the sheet is shown the navigation bar takes the sheet's colour.
 */
package eu.mirivo.client.ribsshared.information.bottomsheet

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.text.HtmlCompat
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.bottomsheet.PanelState
import eu.mirivo.client.design.controller.NavigationBarController
import eu.mirivo.coroutines.flows.PublishFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * show saves the navigation bar config that restoreNavigationBar later puts back. The interactor
 * calls them on activation and on resign.
 */
class BottomSheetInformationPresenterImpl @Inject constructor(
    private val view: BottomSheetInformationView,
    private val navigationBarController: NavigationBarController,
) : BottomSheetInformationPresenter {

    /**
     * Link taps are found in the touch handler below, not through a view listener, so they are
     * published here and merged with close clicks.
     */
    private val linkClicks = PublishFlow<BottomSheetInformationPresenter.UiEvent>()
    /**
     * Null before show and after a restore, so a restore without a show does nothing, and a second
     * restore does nothing either.
     */
    private var initialNavigationBarConfig: NavigationBarController.Config? = null

    init {
        // Replaces the default link handling: a tap on a link publishes its URL, and super is not
        // reached, so the URLSpan itself is not opened.
        view.binding.informationMessage.movementMethod = object : LinkMovementMethod() {
            override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
                // Only the finger lift is checked, so a press that ends on a link counts as a tap
                // on it.
                if (event.action == MotionEvent.ACTION_UP) {
                    // Moves the touch into text layout coordinates. For example, x=50 with 16 of
                    // left padding and no scroll gives 34.
                    val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
                    val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
                    val layout = widget.layout
                    // Finds the line at y, then the character offset nearest x on that line. A
                    // URLSpan covering that offset is the link that was tapped.
                    val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                    // If spans overlap at the offset, only the first one returned is used.
                    val span = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
                    if (span != null) {
                        linkClicks.publish(BottomSheetInformationPresenter.UiEvent.LinkClicked(span.url))
                        return true
                    }
                }
                // Taps outside links, and all other touch actions, keep LinkMovementMethod's
                // behaviour.
                return super.onTouchEvent(widget, buffer, event)
            }
        }
    }

    override fun observeUiEventsFlow(): Flow<BottomSheetInformationPresenter.UiEvent> = merge(
        linkClicks,
        view.closeButtonFlow.map { BottomSheetInformationPresenter.UiEvent.CloseClicked },
    )

    override fun show(title: String, message: String) {
        view.binding.informationTitle.text = title
        // FROM_HTML_MODE_COMPACT separates block elements with single line breaks.
        view.binding.informationMessage.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // A second show saves the config as it is at that moment, which already has the colour set
        // by the first show.
        initialNavigationBarConfig = navigationBarController.config
        navigationBarController.setNavigationBarColor(
            view.context.requireColor(UiKitColorName.LAYER_FLOOR_1),
            tintIconsDark = true,
        )
        // Expanded last, once the texts and the bar colour are in place.
        view.setPanelStateAnimated(PanelState.EXPANDED)
    }

    override fun restoreNavigationBar() {
        initialNavigationBarConfig?.let(navigationBarController::restoreConfig)
        initialNavigationBarConfig = null
    }
}
