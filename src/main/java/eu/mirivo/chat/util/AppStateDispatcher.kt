package eu.mirivo.chat.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Forwards process-wide foreground and background transitions to at most one listener. Registering
 * again replaces the previous listener.
 */
internal class AppStateDispatcher {
    /**
     * Lifecycle observers must be added and removed on the main thread, so every change is posted
     * to this scope.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var foregroundStateListener: ForegroundStateListener? = null

    private inner class AppStateLifecycleObserver : DefaultLifecycleObserver {

        override fun onStart(owner: LifecycleOwner) {
            foregroundStateListener?.onAppInForeground()
        }

        override fun onStop(owner: LifecycleOwner) {
            foregroundStateListener?.onAppInBackground()
        }
    }

    private val appStateLifecycleObserver = AppStateLifecycleObserver()

    fun registerForegroundStateListener(listener: ForegroundStateListener) {
        mainScope.launch {
            // A second registration only swaps the listener, because the observer is already
            // attached.
            val wasSet = foregroundStateListener != null
            foregroundStateListener = listener
            // The observer is added only once, for the first listener
            if (!wasSet) {
                ProcessLifecycleOwner.get().lifecycle.addObserver(appStateLifecycleObserver)
            }
        }
    }

    fun unregisterForegroundStateListener(listener: ForegroundStateListener) {
        mainScope.launch {
            // A listener registered since has replaced this one, and it stays
            if (foregroundStateListener !== listener) return@launch
            // Removing the observer before clearing the listener means no callback reaches a null
            // listener.
            ProcessLifecycleOwner.get().lifecycle.removeObserver(appStateLifecycleObserver)
            foregroundStateListener = null
        }
    }
}
