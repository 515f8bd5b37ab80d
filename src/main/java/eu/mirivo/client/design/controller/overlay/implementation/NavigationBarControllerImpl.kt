/*
 * NavigationBarController for one activity's window. The navigation bar height comes from the
 * window insets; while the bar is transparent and the keyboard is closed that height is the
 * bottom inset content keeps clear, published to observers whenever it changes.
 */
package eu.mirivo.client.design.controller.overlay.implementation

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import eu.mirivo.client.design.controller.NavigationBarController
import eu.mirivo.client.keyboard.KeyboardManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class NavigationBarControllerImpl(
    private val activity: AppCompatActivity,
    private val keyboardManager: KeyboardManager,
) : NavigationBarController {

    private val bottomInsets = MutableStateFlow(0)

    override var config = NavigationBarController.Config(
        color = activity.window.navigationBarColor,
        tintIconsDark = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightNavigationBars,
        isTransparent = false,
    )
        private set

    override val isTransparentNavigationSupported: Boolean = true

    init {
        ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView) { view, insets ->
            updateBottomInsets()
            ViewCompat.onApplyWindowInsets(view, insets)
        }
    }

    override fun restoreConfig(config: NavigationBarController.Config) {
        if (config.isTransparent) enableTransparentNavigationBar() else disableTransparentNavigationBar()
        config.color?.let { setNavigationBarColor(it, config.tintIconsDark) }
    }

    override fun setNavigationBarColor(color: Int, tintIconsDark: Boolean) {
        activity.window.navigationBarColor = color
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightNavigationBars = tintIconsDark
        config = config.copy(color = color, tintIconsDark = tintIconsDark)
    }

    override fun enableTransparentNavigationBar() {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        config = config.copy(isTransparent = true)
        updateBottomInsets()
    }

    override fun disableTransparentNavigationBar() {
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
        config = config.copy(isTransparent = false)
        updateBottomInsets()
    }

    override fun getNavigationBarHeight(): Int =
        ViewCompat.getRootWindowInsets(activity.window.decorView)
            ?.getInsets(WindowInsetsCompat.Type.navigationBars())
            ?.bottom
            ?: 0

    override fun getCurrentBottomInsets(): Int = bottomInsets.value

    override fun observeBottomInsetsFlow(): Flow<Int> = bottomInsets

    private fun updateBottomInsets() {
        bottomInsets.value = if (config.isTransparent && !keyboardManager.isKeyboardOpen()) {
            getNavigationBarHeight()
        } else {
            0
        }
    }
}
