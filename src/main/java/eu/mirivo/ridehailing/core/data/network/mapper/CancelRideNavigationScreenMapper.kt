/*
 * Chooses the screen the client returns to after a ride is cancelled, based on the server's
 * navigation screen and on whether a pre-order configuration is present.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.NavigationScreen
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import eu.mirivo.ridehailing.core.domain.model.CancelRideNavigationScreen
import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderConfig
import javax.inject.Inject

class CancelRideNavigationScreenMapper @Inject constructor() {
    private val logger: Logger = Loggers.RideHailing.activeOrder

    fun map(navigationScreen: NavigationScreen, preOrderConfig: PreOrderConfig?): CancelRideNavigationScreen {

        // Without a pre-order configuration, the server value is ignored and Overview is always
        // returned, because CategorySelection needs that configuration.
        @Suppress("IfThenToElvis")
        return if (preOrderConfig == null) CancelRideNavigationScreen.Overview
        else when {
            navigationScreen == NavigationScreen.WHERE_TO -> CancelRideNavigationScreen.Overview
            navigationScreen == NavigationScreen.CATEGORY_SELECTION -> CancelRideNavigationScreen.CategorySelection(preOrderConfig)
            else -> {
                // Any other screen value is reported through the logger's throwInDebug and then
                // falls back to Overview, so unrecognised values still yield a usable screen.
                logger.throwInDebug("Unknown navigation screen: $navigationScreen")
                return CancelRideNavigationScreen.Overview
            }
        }
    }
}
