package eu.mirivo.client.commondeps.providers

/**
 * AppForegroundStateProvider is responsible for providing the current foreground state of the app.
 */
interface AppForegroundStateProvider {
    /**
     * Returns app foreground state.
     */
    fun isInForeground(): Boolean
}
