/*
 * Tells the app's own deeplinks apart from other URLs: an action deeplink is one under the
 * "action" host of an app scheme (e.g. bolt://action/closeBrowser, see DeeplinkConst). Prelive
 * builds accept their own scheme as well.
 */
package eu.mirivo.android.deeplink.core.validator

import android.net.Uri
import eu.mirivo.client.core.configuration.CoreConfig
import javax.inject.Inject

class DeeplinkValidator @Inject constructor(
    private val coreConfig: CoreConfig,
) {

    private val allowedSchemes: Set<String> by lazy {
        if (coreConfig.isPreLive) DEFAULT_SCHEMES + PRELIVE_SCHEME else DEFAULT_SCHEMES
    }

    fun isActionUri(uri: Uri): Boolean =
        uri.scheme in allowedSchemes && uri.host == ACTION_HOST

    fun isActionUrl(url: String): Boolean = isActionUri(Uri.parse(url))

    private companion object {
        val DEFAULT_SCHEMES = setOf("bolt", "taxify")
        const val PRELIVE_SCHEME = "boltprelive"
        const val ACTION_HOST = "action"
    }
}
