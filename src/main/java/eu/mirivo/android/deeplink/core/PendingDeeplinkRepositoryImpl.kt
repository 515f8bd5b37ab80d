package eu.mirivo.android.deeplink.core

import eu.mirivo.android.deeplink.core.base.ConsumableDeeplink
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The one pending deeplink of the app and its progress flag, in memory. A consumed deeplink counts as
 * no deeplink; an active ride clears a pending one that is not allowed during an active order.
 */
class PendingDeeplinkRepositoryImpl : PendingDeeplinkRepository {

    private val showProgress = MutableStateFlow(false)
    private val deeplink = MutableStateFlow<ConsumableDeeplink?>(null)

    private fun pending(): ConsumableDeeplink? = deeplink.value?.takeUnless { it.isConsumed }

    override fun shouldShowProgressFlow(): Flow<Boolean> = showProgress

    override fun deeplinkFlow(): Flow<ConsumableDeeplink?> = deeplink.map { it?.takeUnless { link -> link.isConsumed } }

    override fun hasRideHailingDeeplink(): Boolean = pending()?.isRideHailingDeeplink == true

    override fun setShowProgress(showProgress: Boolean) {
        this.showProgress.value = showProgress
    }

    override fun setDeeplink(deeplink: ConsumableDeeplink) {
        this.deeplink.value = deeplink
    }

    override fun clearActiveRideDeeplink() {
        if (pending()?.isAllowedInActiveOrder == false) resetDeeplink()
    }

    override fun resetDeeplink() {
        deeplink.value = null
    }

    override fun <T : ConsumableDeeplink> hasDeeplinkOfType(clazz: KClass<T>): Boolean = clazz.isInstance(pending())

    @Suppress("UNCHECKED_CAST")
    override fun <T : ConsumableDeeplink> deeplinksOfTypeFlow(clazz: KClass<T>): Flow<T> =
        deeplink.filter { clazz.isInstance(it) && !it!!.isConsumed }.map { it as T }
}
