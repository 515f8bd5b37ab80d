/*
 * Holds the drawer button's current mode as a mutable property and exposes a flow for observing
 * mode changes.
 */
package eu.mirivo.client.commondeps.ui

import eu.mirivo.client.commondeps.ui.model.MenuButtonMode
import kotlinx.coroutines.flow.Flow

/**
 * An object used to control the drawer button UI
 */
interface DrawerMenuButtonController {

var menuButtonMode: MenuButtonMode

fun observeMenuButtonMode(): Flow<MenuButtonMode>
}
