/*
 * Keeps a StateFlow saying whether the app is in the foreground. The flag starts as false and
 * changes only after observe registers this listener with its own AppStateDispatcher. Each
 * callback sets the flag from a coroutine launched in the given scope.
 */
package eu.mirivo.chat.util

import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Follows the app's foreground state through an AppStateDispatcher once observe is called.
 */
internal class AppStateObserver(
    private val coroutineScope: CoroutineScope,
    private val logger: Logger,
) : ForegroundStateListener {

    /**
     * This dispatcher is created here as a separate instance and is not taken from Koin.
     */
    private val appStateDispatcher = AppStateDispatcher()
    private val mutableIsInForeground = MutableStateFlow(false)

    val isInForeground: StateFlow<Boolean> = mutableIsInForeground.asStateFlow()

    fun observe() = appStateDispatcher.registerForegroundStateListener(this)

    override fun onAppInForeground() {
        coroutineScope.launch {
            logger.d { "App in foreground" }
            mutableIsInForeground.value = true
        }
    }

    override fun onAppInBackground() {
        coroutineScope.launch {
            logger.d { "App in background" }
            mutableIsInForeground.value = false
        }
    }
}
