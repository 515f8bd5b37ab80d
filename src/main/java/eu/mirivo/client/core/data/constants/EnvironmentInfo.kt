/*
 * What the app runs on, as analytics and request signatures report it: the app's version name
 * (from its package info), the Android release, and the device's maker and model.
 */
package eu.mirivo.client.core.data.constants

import android.content.Context
import android.os.Build
import javax.inject.Inject

class EnvironmentInfo @Inject constructor(context: Context) {

    val appVersionName: String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    val osVersionName: String
        get() = Build.VERSION.RELEASE.orEmpty()

    val deviceVersionName: String
        get() = "${Build.MANUFACTURER} ${Build.MODEL}"
}
