/*
 * Drives a DesignBottomSheetPanel through peek, expand and hide via its delegate, checking the
 * visible height and the sequence of emitted states. settle() advances the main looper 500 ms so
 * animations finish, then measures and lays out the panel again at 1080 by 1920 so heights reflect
 * the new position. The navigation bar controller reports zero height and insets, so no height
 * includes a bar offset.
 */
package eu.mirivo.client.design.bottomsheet

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View.MeasureSpec
import android.widget.TextView
import eu.mirivo.client.design.R
import eu.mirivo.client.design.controller.NavigationBarController
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DesignBottomSheetDelegateImplTest {

    /**
     * The design theme is applied so the panel's styled attributes resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Mirivo)

    private val navigationBarController = object : NavigationBarController {
        override val config = NavigationBarController.Config(color = null, tintIconsDark = false, isTransparent = false)
        override val isTransparentNavigationSupported = false
        override fun restoreConfig(config: NavigationBarController.Config) = Unit
        override fun setNavigationBarColor(color: Int, tintIconsDark: Boolean) = Unit
        override fun enableTransparentNavigationBar() = Unit
        override fun disableTransparentNavigationBar() = Unit
        override fun getNavigationBarHeight(): Int = 0
        override fun getCurrentBottomInsets(): Int = 0
        override fun observeBottomInsetsFlow(): Flow<Int> = flowOf(0)
    }

    @Test
    fun sheetShowsItsContentInPeekExpandsAndHidesOnOutsideClickReportingEachState() {
        val panel = DesignBottomSheetPanel(context)
        val content = TextView(context).apply {
            text = "Content"
            height = 600
        }
        // Returns the layout that wraps the content, which the first assert checks is the
        // content's parent.
        val contentLayout = panel.setSlidingContentView(content)
        val delegate = DesignBottomSheetDelegateImpl(
            panel = panel,
            navigationBarController = navigationBarController,
            outsideClickAction = OutsideClickAction.HIDE,
        )
        val states = mutableListOf<PanelState>()
        // Subscribing before any change records every state from the start.
        panel.panelStateUpdates.subscribe { states += it }
        // Before any state is set, the visible height is 0.
        layOut(panel)
        assertSame(contentLayout, content.parent)
        assertEquals(0, panel.getVisiblePanelHeight())

        // The peek height is set before setPeekState, so PEEK shows exactly 200 px.
        delegate.peekHeight = 200
        delegate.setPeekState()
        settle(panel)
        assertEquals(PanelState.PEEK, delegate.panelState)
        assertEquals(200, panel.getVisiblePanelHeight())

        delegate.expand()
        settle(panel)
        // Expanded shows the whole content layout's height.
        assertEquals(contentLayout.height, panel.getVisiblePanelHeight())

        // A down and up at y=10 near the top of the 1920 px panel fall outside the sheet, so
        // OutsideClickAction.HIDE hides it.
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500f, 10f, 0))
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 500f, 10f, 0))
        settle(panel)

        assertEquals(0, panel.getVisiblePanelHeight())
        // Each move emits SETTLING first and then its target state.
        assertEquals(
            listOf(PanelState.SETTLING, PanelState.PEEK, PanelState.SETTLING, PanelState.EXPANDED, PanelState.SETTLING, PanelState.HIDDEN),
            states,
        )
    }

    /**
     * Lays the panel out at a fixed 1080 by 1920, since no window does it here.
     */
    private fun layOut(panel: DesignBottomSheetPanel) {
        panel.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        panel.layout(0, 0, 1080, 1920)
    }

    private fun settle(panel: DesignBottomSheetPanel) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        layOut(panel)
    }
}
