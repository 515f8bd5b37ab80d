/*
 * A BaseScope that cancels itself when the given lifecycle is destroyed. Must be created on the
 * main thread, as Lifecycle observers are added there.
 */
package eu.mirivo.coroutines.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import eu.mirivo.logger.Logger
import kotlinx.coroutines.cancel

class LifecycleBoundScope(
    lifecycle: Lifecycle,
    tag: String,
    logger: Logger,
) : BaseScope(tag = tag, logger = logger) {

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                cancel("$tag: lifecycle destroyed")
            }
        })
    }
}
