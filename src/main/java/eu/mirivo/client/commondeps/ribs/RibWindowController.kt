package eu.mirivo.client.commondeps.ribs

import android.view.WindowManager
import eu.mirivo.client.design.controller.NavigationBarController
import kotlinx.coroutines.flow.Flow

/**
 * Lets RIBs change the host activity's window (status bar, soft input, background, navigation
 * bar) and restore a saved [Config] when they leave.
 */
interface RibWindowController {

    fun getCurrentConfig(): Config

    fun restoreConfig(config: Config)

    /** Null restores the app's default window background. */
    fun setWindowBackgroundColor(color: Int?)

    fun setSoftInputMode(softInputMode: SoftInputMode)

    fun setSoftInputMode(softInputModes: Set<SoftInputMode>)

    fun setImmersiveStatusBar(visible: Boolean)

    fun setDrawsBehindStatusBar(enabled: Boolean)

    fun setDarkStatusBarIcons(enabled: Boolean)

    fun enableTransparentNavigationBar()

    fun disableTransparentNavigationBar()

    fun setNavigationBarColor(color: Int, tintIconsDark: Boolean)

    fun getNavigationBarHeight(): Int

    fun navigationBarHeightAdjustmentFlow(): Flow<Int>

    /**
     * A snapshot of everything this controller sets on the window.
     */
    data class Config(
        val isDrawBehindStatusBar: Boolean,
        val statusBarColor: Int,
        val areStatusBarIconsDark: Boolean,
        val isImmersiveStatusBar: Boolean,
        val softInputMode: Int,
        val windowBackgroundColor: Int?,
        val navigationBarConfig: NavigationBarController.Config,
    )

    /**
     * A soft input mode of the window, with its [WindowManager.LayoutParams] value.
     */
    enum class SoftInputMode(val androidState: Int) {
        ADJUST_RESIZE(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE),
        ADJUST_PAN(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN),
        ADJUST_NOTHING(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING),
        STATE_HIDDEN(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN),
    }
}
