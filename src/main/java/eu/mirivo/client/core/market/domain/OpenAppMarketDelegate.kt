/*
 * Opens the store listing for a package, first through the provider's in-app market link and then
 * through its optional web link. If neither can be started, it logs a warning and shows a toast.
 * Both links become ACTION_VIEW intents with new-task flags, because they are started from a plain
 * Context rather than an Activity.
 */
package eu.mirivo.client.core.market.domain

import android.content.Context
import android.content.Intent
import android.net.Uri
import eu.mirivo.client.extensions.toast
import eu.mirivo.client.extensions.tryStartActivity
import eu.mirivo.client.extensions.withNewTaskFlags
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import javax.inject.Inject
import eu.mirivo.client.resources.R as CoreR

class OpenAppMarketDelegate @Inject constructor(
    private val context: Context,
    private val appMarketLinkProvider: AppMarketLinkProvider,
) {
    private val logger: Logger = Loggers.Core.updateApp

    /**
     * Passes the running app's own package name, so the store opens on this app's listing.
     */
    fun openBoltInMarket() {
        val appPackageName = context.packageName
        openAppMarket(appPackageName)
    }

    fun openAppMarket(appPackageName: String) {
        // In app redirection e.g. market://details?id=eu.mirivo.client
        val inAppLinkIntent = createInAppLinkIntent(appPackageName)
        // The web link is built and tried only inside the fallback block given to the in-app
        // attempt.
        inAppLinkIntent.tryStartActivity(context) {
            // Web redirection to appMarket e.g. https://play.google.com/store/apps/details?id=eu.mirivo.client
            val webLinkIntent = createWebLinkIntent(appPackageName)
            // When the provider returns no web link, this goes straight to the not-found notice.
            if (webLinkIntent == null || webLinkIntent.tryStartActivity(context) {
                    notifyNoSuitableAppFound(appPackageName)
                } == null) {
                notifyNoSuitableAppFound(appPackageName)
            }
        }
    }

    private fun createInAppLinkIntent(appPackageName: String): Intent {
        return appMarketLinkProvider
            .getAppMarketLink(appPackageName)
            .let { marketLink -> createViewUriIntent(marketLink) }
    }

    /**
     * Returns null when the provider has no web link, and the caller treats that as nothing to
     * start.
     */
    private fun createWebLinkIntent(appPackageName: String): Intent? {
        return appMarketLinkProvider
            .getAppMarketWebLink(appPackageName)
            ?.let { webLink -> createViewUriIntent(webLink) }
    }

    private fun notifyNoSuitableAppFound(appPackageName: String) {
        logger.w("Failed to launch an activity for the app package = $appPackageName")
        context.toast(CoreR.string.no_app_found)
    }

    /**
     * Uri.parse does not validate the string, so a malformed link only shows up when the activity
     * start is tried.
     */
    private fun createViewUriIntent(uri: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(uri)).withNewTaskFlags()
    }
}
