/*
 * Tests the primary bottom sheet delegate with a banner decoration in a real activity: the sheet
 * is attached, given trip content with a 100 px peek, then a banner is attached and shown. The
 * map, buttons and navigation bar collaborators do nothing or return zero or null, so only the
 * panel and banner positions decide the results. EmojiCompat is initialised before each test with
 * a loader that fails at once. settle() idles the main looper for 1000 ms so sheet animations and
 * posted work finish.
 */
package eu.mirivo.client.design.bottomsheet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.emoji2.text.EmojiCompat
import eu.mirivo.client.design.R
import eu.mirivo.client.design.bottomsheet.decorations.BottomSheetBannerWithSwitchDecoration
import eu.mirivo.client.design.bottomsheet.decorations.BottomSheetBannerWithSwitchDecorationView
import eu.mirivo.client.design.bottomsheet.primary.DesignPrimaryBottomSheetContent
import eu.mirivo.client.design.bottomsheet.primary.DesignPrimaryBottomSheetDelegateImpl
import eu.mirivo.client.design.bottomsheet.primary.DesignPrimaryBottomSheetMode
import eu.mirivo.client.design.button.ButtonsController
import eu.mirivo.client.design.button.DesignButtonsContainer
import eu.mirivo.client.design.button.DesignTextFabView
import eu.mirivo.client.design.controller.NavigationBarController
import eu.mirivo.client.design.snackbar.SnackbarHelperImpl
import eu.mirivo.client.keyboard.KeyboardManager
import eu.mirivo.coroutines.dispatchers.DispatchersBundleImpl
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DesignPrimaryBottomSheetDelegateImplTest {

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

    private val mapDelegate = object : DesignMapBottomSheetDelegate {
        override fun resizeMap(bottomContainerHeight: Int, bottomSheetVisibleHeight: Int) = Unit
        override fun updateButtonsContainer(bottomYOfMap: Int, bottomSheetVisibleHeight: Int) = Unit
        // No buttons container position is reported.
        override fun getButtonsContainerY(): Int? = null
    }

    private val buttonsController = object : ButtonsController {
        override fun onAttached(container: DesignButtonsContainer) = Unit
        override fun onDetached() = Unit
        // error() throws, so any attempt to add a button fails the test.
        override fun addButton(model: DesignButtonsContainer.ButtonModel, animated: Boolean): DesignTextFabView = error("no buttons here")
        override fun removeButton(view: DesignTextFabView, animated: Boolean) = Unit
        override fun setBottomButtonsHidden(isHidden: Boolean) = Unit
        override fun setTopButtonsHidden(isHidden: Boolean) = Unit
        override fun setAllButtonsHidden(isHidden: Boolean) = Unit
        override fun setTopCenterView(view: View) = Unit
        override fun removeTopCenterView() = Unit
        override fun centerTo(view: View, extraBottomTranslation: Int) = Unit
        override var isUsesCustomButtonsPositionSource = false
        override fun usesCustomButtonsPositionSourceFlow(): Flow<Boolean> = flowOf(false)
        override val firstLineBottomPx = 0
        override val buttonsPadding = 0
        override fun getButtonsHeight(gravity: DesignButtonsContainer.Gravity): Int = 0
    }

    // Built on first use in each test, after EmojiCompat is set up.
    private val activity by lazy {
        // The design theme is applied after setup, on the running activity.
        Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.Theme_Mirivo) }
    }
    /**
     * The panel becomes the activity's content view, so it gets its size from the activity's
     * window.
     */
    private val panel by lazy { DesignBottomSheetPanel(activity).also(activity::setContentView) }
    private val sheet by lazy {
        DesignPrimaryBottomSheetDelegateImpl(
            bottomSheet = panel,
            mapDelegate = mapDelegate,
            navigationBarController = navigationBarController,
            buttonsController = buttonsController,
            snackbarHelper = SnackbarHelperImpl(activity, android.R.id.content),
            keyboardStateProvider = KeyboardManager(activity),
            dispatchersBundle = DispatchersBundleImpl(),
        )
    }

    @Before
    fun initEmojiCompat() {
        // The loader calls onFailed at once, so initialisation ends without waiting for emoji
        // metadata.
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
    }

    @Test
    fun bannerDecorationShowsAboveThePeekedSheetAndFollowsItWhenHidden() {
        // The sheet is attached before any content is set.
        sheet.attachBottomSheet()
        sheet.showTrip()
        settle()
        // NonHideable content with a 100 px peek settles in PEEK.
        assertEquals(PanelState.PEEK, sheet.panelState)

        val banner = sheet.attachParkingBanner()
        sheet.showBannerDecoration()
        settle()

        // The top edge of the sheet's slide position; the !! fails the test if the panel has none.
        val sheetTop = panel.slidePosition!!.top.toFloat()
        assertTrue(sheet.isBannerDecorationActive)
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(banner.height > 0)
        // The banner's bottom rests on the sheet's top, within 1 px.
        assertEquals(sheetTop, banner.y + banner.height, 1f)

        sheet.hide()
        settle()

        assertEquals(PanelState.HIDDEN, sheet.panelState)
        // After hiding, the banner has followed the sheet, so its bottom sits at the panel's
        // bottom edge.
        assertEquals(panel.height.toFloat(), banner.y + banner.height, 1f)
    }

    @Test
    fun aBannerAskedForWhileTheSheetMovesShowsOnceItSettlesAfterAReattach() {
        sheet.attachBottomSheet()
        // Detaching and attaching again checks that the banner logic still works after a reattach.
        sheet.detachBottomSheet()
        sheet.attachBottomSheet()
        sheet.showTrip()
        settle()
        val banner = sheet.attachParkingBanner()

        // A non-instant expand leaves the sheet SETTLING until the looper runs.
        sheet.expand(instant = false)
        assertEquals(PanelState.SETTLING, sheet.panelState)
        sheet.showBannerDecoration()
        // A banner asked for while the sheet moves is held back, so it is not active yet.
        assertFalse(sheet.isBannerDecorationActive)
        settle()

        assertEquals(PanelState.EXPANDED, sheet.panelState)
        // Once the sheet settles, the banner asked for earlier becomes active and visible.
        assertTrue(sheet.isBannerDecorationActive)
        assertEquals(View.VISIBLE, banner.visibility)
    }

    /**
     * Gives the sheet a 300 px tall trip view with a 100 px peek in non-hideable mode.
     */
    private fun DesignPrimaryBottomSheetDelegateImpl.showTrip() {
        val contentView = TextView(activity).apply { text = "Trip"; height = 300 }
        setBottomSheetContent(
            object : DesignPrimaryBottomSheetContent {
                override val view = contentView
                override val presenter = object : DesignPrimaryBottomSheetContent.Presenter {
                    override val peekHeight = 100
                }
            },
            DesignPrimaryBottomSheetMode.NonHideable(),
        ).subscribe()
    }

    private fun DesignPrimaryBottomSheetDelegateImpl.attachParkingBanner() =
        BottomSheetBannerWithSwitchDecorationView(activity).also {
            // Rendered with its switch off and a fixed id and body.
            it.renderUi(BottomSheetBannerWithSwitchDecoration.Model(id = 1L, body = "Parking ends soon", isSwitchOn = false))
            // Attaching alone does not show the banner; showBannerDecoration does that.
            attachBannerDecoration(it)
        }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
    }
}
