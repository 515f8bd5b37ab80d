package eu.mirivo.android.webview.util

/**
 * Sealed interface representing the various actions that can trigger the closure of a webpage.
 *
 * This interface restricts the set of possible closing actions to a predefined, known set,
 * ensuring that only permitted types of actions are used.
 */
sealed interface WebpageCloseAction {

    /**
     * Action triggered when the user explicitly clicks a close button
     * on the webpage UI.
     */
    data object CloseClicked : WebpageCloseAction

    /**
     * Action triggered when the webpage is being closed as a result of
     * a deep link navigation or handling.
     */
    data object DeepLinkClose : WebpageCloseAction
}
