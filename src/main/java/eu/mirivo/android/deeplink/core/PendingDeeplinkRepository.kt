/*
 * Holds a pending ConsumableDeeplink and a progress flag, and exposes both as flows for observers.
 * Callers set, reset or clear the deeplink, and can check for or stream deeplinks by their Kotlin
 * class.
 */
package eu.mirivo.android.deeplink.core

import eu.mirivo.android.deeplink.core.base.ConsumableDeeplink
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

interface PendingDeeplinkRepository {

    fun shouldShowProgressFlow(): Flow<Boolean>

    fun deeplinkFlow(): Flow<ConsumableDeeplink?>

    fun hasRideHailingDeeplink(): Boolean
    fun setShowProgress(showProgress: Boolean)

    fun setDeeplink(deeplink: ConsumableDeeplink)

    fun clearActiveRideDeeplink()

    fun resetDeeplink()

    fun <T : ConsumableDeeplink> hasDeeplinkOfType(clazz: KClass<T>): Boolean

    fun <T : ConsumableDeeplink> deeplinksOfTypeFlow(clazz: KClass<T>): Flow<T>
}
