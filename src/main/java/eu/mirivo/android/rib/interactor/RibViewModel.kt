/*
 * Base for per-RIB view models, giving each a logger and a coroutine scope named by its tag, and
 * cancelling the scope's children when the view model is cleared.
 */
package eu.mirivo.android.rib.interactor

import androidx.lifecycle.ViewModel
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.coroutines.extensions.cancelChildren
import eu.mirivo.logger.Logger
import eu.mirivo.logger.LoggersConfig
import kotlinx.coroutines.CoroutineScope

abstract class RibViewModel : ViewModel() {
    open val tag = this::class.java.simpleName

    protected open val logger: Logger by lazy { LoggersConfig.loggerFactory.buildLogger(tag) }
    protected val scope: CoroutineScope by lazy { BaseScope(tag) }

    override fun onCleared() {
        super.onCleared()
        scope.cancelChildren("$tag RIB ViewModel cleared")
    }
}
