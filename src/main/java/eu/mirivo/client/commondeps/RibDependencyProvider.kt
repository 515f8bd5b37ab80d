/*
 * Combines activity-level and base screen-node dependencies, and adds UI helpers for progress, map
 * pins, top notifications, network status messages and dialogs.
 */
package eu.mirivo.client.commondeps

import android.view.ViewGroup
import eu.mirivo.client.commondeps.ribs.RibDialogController
import eu.mirivo.client.commondeps.ui.TopNotificationManager
import eu.mirivo.client.commondeps.ui.networkstatus.NetworkStatusMessagesSwitcher
import eu.mirivo.client.commondeps.ui.pin.ChangePickupPinDelegate
import eu.mirivo.client.commondeps.ui.pin.PinDelegate
import eu.mirivo.client.commondeps.ui.progress.ProgressDelegate

interface RibDependencyProvider : ActivityDependencyProvider, BasicRibDependencyProvider {

    fun progressDelegate(): ProgressDelegate

    fun pinDelegate(): PinDelegate

    /**
     * Has the same signature as in EntryPointRibDependencyProvider, so both declarations match.
     */
    fun ribDialogController(): RibDialogController

    fun changePickup(): ChangePickupPinDelegate

    fun topNotificationManager(): TopNotificationManager

    /**
     * Three separate ViewGroup getters share one type, so callers choose a container by method
     * name alone.
     */
    fun rootContainer(): ViewGroup

    fun fullscreenContainer(): ViewGroup

    fun fullscreenVoipContainer(): ViewGroup

    fun networkStatusMessagesSwitcher(): NetworkStatusMessagesSwitcher
}
