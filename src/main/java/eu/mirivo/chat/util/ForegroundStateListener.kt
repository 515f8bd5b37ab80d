package eu.mirivo.chat.util

/**
 * Told when the app process comes to the foreground or goes to the background.
 */
internal interface ForegroundStateListener {
    fun onAppInForeground()
    fun onAppInBackground()
}
