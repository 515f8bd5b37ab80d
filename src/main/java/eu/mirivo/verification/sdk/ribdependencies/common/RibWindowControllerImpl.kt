/*
 * Applies window-level settings on the host Activity (status bar system UI flags, status bar
 * color, soft input mode and window background) and keeps each applied value in one Config
 * snapshot, so callers can read it back and later restore it. Each setter writes to the window
 * first and then copies the new value into currentConfig. restoreConfig replays a whole Config
 * through those same setters. Navigation bar calls go to NavigationBarController, and its config
 * is read fresh whenever a snapshot is taken. Both status bar modes share setStatusBarSystemUI,
 * which toggles system UI flags on the decor view.
 */
package eu.mirivo.verification.sdk.ribdependencies.common

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.commondeps.ribs.RibWindowController
import eu.mirivo.client.design.controller.NavigationBarController
import eu.mirivo.client.extensions.postRequestLayout
import eu.mirivo.verification.R
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class RibWindowControllerImpl @Inject constructor(
    private val activity: Activity,
    private val navigationBarController: NavigationBarController,
) : RibWindowController {

    /**
     * Starting snapshot: the status bar color comes from the theme, the soft input mode from the
     * window's current attributes, and a null background stands for the default drawable. No
     * setter here changes statusBarColor, so it stays the color used when draw-behind mode is off.
     */
    private var currentConfig =
        RibWindowController.Config(
            isDrawBehindStatusBar = false,
            statusBarColor = activity.requireColor(UiKitColorName.STATIC_BG_KEY_DARK),
            areStatusBarIconsDark = false,
            isImmersiveStatusBar = false,
            softInputMode = activity.window.attributes.softInputMode,
            windowBackgroundColor = null,
            navigationBarConfig = navigationBarController.config,
        )

    /**
     * The navigation bar part is re-read on every call because NavigationBarController can change
     * it through its own methods, so the stored copy can be stale.
     */
    override fun getCurrentConfig(): RibWindowController.Config =
        currentConfig.copy(navigationBarConfig = navigationBarController.config)

    /**
     * Every field passes through its setter, which also updates currentConfig.
     * config.statusBarColor is not applied; the color comes from getFullscreenModeStatusBarColor.
     */
    override fun restoreConfig(config: RibWindowController.Config) {
        setDarkStatusBarIcons(config.areStatusBarIconsDark)
        setSoftInputModeInternal(config.softInputMode)
        setWindowBackgroundColor(config.windowBackgroundColor)
        setStatusBarSystemUI(config.isDrawBehindStatusBar, config.isImmersiveStatusBar)
        navigationBarController.restoreConfig(config.navigationBarConfig)
    }

    /**
     * Null selects the splash drawable resource and is stored as null, so restoring such a
     * snapshot brings that drawable back.
     */
    override fun setWindowBackgroundColor(color: Int?) {
        if (color == null) {
            activity.window.setBackgroundDrawableResource(R.drawable.background_window_splash)
        } else {
            activity.window.setBackgroundDrawable(ColorDrawable(color))
        }
        currentConfig = currentConfig.copy(windowBackgroundColor = color)
    }

    override fun setSoftInputMode(softInputMode: RibWindowController.SoftInputMode) {
        setSoftInputModeInternal(softInputMode.androidState)
    }

    override fun setSoftInputMode(softInputModes: Set<RibWindowController.SoftInputMode>) {
        // Flags are combined with bitwise OR and an empty set gives 0. For example, states 16 and
        // 32 fold to 48.
        val androidSoftInputMode = softInputModes.fold(initial = 0) { softInputMode, combinedMode ->
            softInputMode or combinedMode.androidState
        }
        setSoftInputModeInternal(androidSoftInputMode)
    }

    /**
     * Every soft input change goes through this method, so the window and the snapshot get the
     * same value.
     */
    private fun setSoftInputModeInternal(softInputMode: Int) {
        activity.window.setSoftInputMode(softInputMode)
        currentConfig = currentConfig.copy(softInputMode = softInputMode)
    }

    /**
     * The draw-behind flag is taken from currentConfig, so changing immersive mode keeps the other
     * mode as it was.
     */
    override fun setImmersiveStatusBar(visible: Boolean) {
        setStatusBarSystemUI(isDrawBehindStatusBar = currentConfig.isDrawBehindStatusBar, isImmersiveStatusBar = visible)
    }

    /**
     * The immersive flag is taken from currentConfig, so toggling draw-behind does not turn off an
     * active immersive mode.
     */
    override fun setDrawsBehindStatusBar(enabled: Boolean) {
        setStatusBarSystemUI(isDrawBehindStatusBar = enabled, isImmersiveStatusBar = currentConfig.isImmersiveStatusBar)
    }

    /**
     * Immersive mode wins: if both arguments are true, only the first branch runs and the
     * draw-behind branch is skipped.
     */
    private fun setStatusBarSystemUI(isDrawBehindStatusBar: Boolean, isImmersiveStatusBar: Boolean) {
        activity.window.apply {
            if (isImmersiveStatusBar) {
                setSystemUiFlag(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN,
                    true
                )
            } else if (isDrawBehindStatusBar) {
                // Clearing the fullscreen flags is needed because they are set when isImmersiveStatusBar=true.
                setSystemUiFlag(flag = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN, enabled = false)
                // `SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN` together with `SYSTEM_UI_FLAG_LAYOUT_STABLE`
                // enables "draw behind status bar" mode.
                setSystemUiFlag(flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE, enabled = true)
            } else {
                // With neither mode on, all four flags are cleared, so the layout goes back below
                // the status bar.
                setSystemUiFlag(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN,
                    false
                )
            }
            // The color depends only on isDrawBehindStatusBar: true picks SPECIAL_NULLED, and
            // false picks the stored statusBarColor. So immersive mode without draw-behind keeps
            // the stored color.
            statusBarColor = getFullscreenModeStatusBarColor(isDrawBehindStatusBar)
        }
        currentConfig = currentConfig.copy(
            isDrawBehindStatusBar = isDrawBehindStatusBar,
            isImmersiveStatusBar = isImmersiveStatusBar,
        )
        // Layout is requested again on the decor view so its views measure under the changed
        // flags.
        activity.window.decorView.postRequestLayout()
    }

    override fun setDarkStatusBarIcons(enabled: Boolean) {
        activity.window.apply {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is what draws dark icons on the status bar, so
            // enabled maps straight onto it.
            setSystemUiFlag(flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, enabled = enabled)
        }
        currentConfig = currentConfig.copy(areStatusBarIconsDark = enabled)
    }

    override fun enableTransparentNavigationBar() {
        navigationBarController.enableTransparentNavigationBar()
    }

    override fun disableTransparentNavigationBar() {
        navigationBarController.disableTransparentNavigationBar()
    }

    override fun setNavigationBarColor(color: Int, tintIconsDark: Boolean) {
        navigationBarController.setNavigationBarColor(color, tintIconsDark)
    }

    override fun getNavigationBarHeight(): Int = navigationBarController.getNavigationBarHeight()

    override fun navigationBarHeightAdjustmentFlow(): Flow<Int> = navigationBarController.observeBottomInsetsFlow()

    /**
     * Only the bits in flag change. For example, visibility 0b0110 with flag 0b0010 and enabled
     * false becomes 0b0100.
     */
    private fun Window.setSystemUiFlag(flag: Int, enabled: Boolean) =
        decorView.run { systemUiVisibility = if (enabled) systemUiVisibility or flag else systemUiVisibility and flag.inv() }

    private fun getFullscreenModeStatusBarColor(isFullscreenMode: Boolean): Int =
        if (isFullscreenMode) activity.requireColor(UiKitColorName.SPECIAL_NULLED) else currentConfig.statusBarColor

    companion object {
        private const val COLOR_TRANSLUCENT = 0x66 shl 24
    }
}
