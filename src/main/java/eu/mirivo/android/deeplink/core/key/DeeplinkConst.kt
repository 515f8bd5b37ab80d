/*
 * Action deeplinks: an action name under the "action" host of the app's scheme, the form
 * DeepLinkValidator.isActionUri accepts (e.g. bolt://action/closeBrowser).
 */
package eu.mirivo.android.deeplink.core.key

object DeeplinkConst {
    private const val SCHEME = "bolt"
    private const val ACTION_HOST = "action"

    const val CLOSE_BROWSER = "closeBrowser"
    const val CONTACT_OPTIONS = "contactOptions"

    fun parseActionString(action: String): String = "$SCHEME://$ACTION_HOST/$action"
}
