package eu.mirivo.client.commondeps.providers

import android.content.Context
import android.content.pm.PackageManager
import eu.mirivo.client.commondeps.domain.entity.ExternalAppInfo

/** An installed app's label from the [PackageManager]; the package name where the app is not installed. */
class ExternalAppInfoProviderImpl(private val context: Context) : ExternalAppInfoProvider {

    override fun getExternalAppInfo(packageName: String): ExternalAppInfo {
        val packageManager = context.packageManager
        val displayName = try {
            packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            packageName
        }
        return ExternalAppInfo(displayName = displayName, packageName = packageName)
    }
}
