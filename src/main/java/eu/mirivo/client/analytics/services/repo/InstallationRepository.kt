/*
 * Reports the package that installed this app, falling back to side-loaded when the package
 * manager returns no usable name, and caches the first result for later calls.
 */
package eu.mirivo.client.analytics.services.repo

import android.content.Context
import ee.peldevel.client.core.errors.GetInstallerException
import eu.mirivo.client.logoutcleanable.LogoutCleanableInterface
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanableDelegate
import eu.mirivo.client.tools.extensions.isNonEmpty
import javax.inject.Inject

class InstallationRepository @Inject constructor(
    private val context: Context,
) : LogoutCleanableInterface by NoOpLogoutCleanableDelegate {

    companion object {
        private const val SIDE_LOADED = "side-loaded"
    }

    private var cachedSourcePackage: String? = null

    fun getSourcePackage(): String =
        cachedSourcePackage ?: (try {
            context.packageManager.getInstallerPackageName(context.packageName)
                .takeIf { it.isNonEmpty() } ?: SIDE_LOADED
        } catch (e: Exception) {
            // Any lookup failure is rethrown wrapped in GetInstallerException and nothing is
            // cached, so the next call tries again.
            throw GetInstallerException(e)
        }).also { cachedSourcePackage = it }
}
