/*
 * Keeps the latest Play update info, its install status and the manual-update flag in memory and
 * shares them as a flow. Logout cleaning is delegated to NoOpLogoutCleanableDelegate.
 */
package eu.mirivo.client.updateapp.util

import com.google.android.play.core.appupdate.AppUpdateInfo
import eu.mirivo.client.logoutcleanable.LogoutCleanableInterface
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanableDelegate
import eu.mirivo.coroutines.flows.BehaviorFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class InAppUpdateInfoRepository @Inject constructor() : LogoutCleanableInterface by NoOpLogoutCleanableDelegate {

    /**
     * Starts as null, which means no update info yet; value and flow both give null until setValue
     * is first called.
     */
    private val behaviorFlow = BehaviorFlow<Data?>(null)

    val flow: Flow<Data?>
        get() = behaviorFlow

    val value: Data?
        get() = behaviorFlow.value

    fun setValue(value: Data) {
        behaviorFlow.publish(value)
    }

    data class Data(
        val info: AppUpdateInfo,
        val status: Int,
        val isManualUpdate: Boolean
    )
}
