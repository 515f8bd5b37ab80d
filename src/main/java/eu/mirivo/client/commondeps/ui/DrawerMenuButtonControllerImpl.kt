package eu.mirivo.client.commondeps.ui

import eu.mirivo.client.commondeps.ui.model.MenuButtonMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the mode of the drawer's menu button; observers get the current mode and each change.
 */
class DrawerMenuButtonControllerImpl : DrawerMenuButtonController {

    private val mode = MutableStateFlow<MenuButtonMode>(MenuButtonMode.Menu())

    override var menuButtonMode: MenuButtonMode
        get() = mode.value
        set(value) {
            mode.value = value
        }

    override fun observeMenuButtonMode(): Flow<MenuButtonMode> = mode
}
