/*
 * Exposes the current activity and the app and main-activity foreground state, both as one-off
 * checks and as flows.
 */
package eu.mirivo.client.commondeps.providers

import android.app.Activity
import kotlinx.coroutines.flow.Flow

interface ForegroundActivityProvider {

    /**
     * Nullable, so callers must handle no current activity.
     */
    val currentActivity: Activity?

    fun doesMainActivityExist(): Boolean

    fun isAppInForeground(): Boolean

    fun isMainActivityInForeground(): Boolean

    fun observeCurrentActivityFlow(): Flow<Activity?>

    fun observeAppInForegroundStateFlow(): Flow<Boolean>

}
