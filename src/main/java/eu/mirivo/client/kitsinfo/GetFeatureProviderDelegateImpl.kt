/*
 * Picks the device's service provider: Google when Play services are available, else Huawei when
 * the Huawei Mobile Services core app is installed, else none.
 */
package eu.mirivo.client.kitsinfo

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject

class GetFeatureProviderDelegateImpl @Inject constructor(
    private val context: Context,
) : GetFeatureProviderDelegate {

    override val featureProvider: FeatureProvider by lazy {
        when {
            hasPlayServices() -> FeatureProvider.GOOGLE
            hasHuaweiServices() -> FeatureProvider.HUAWEI
            else -> FeatureProvider.STUB
        }
    }

    override fun hasPlayServices(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    override fun hasHuaweiServices(): Boolean = try {
        context.packageManager.getPackageInfo(HUAWEI_MOBILE_SERVICES_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private companion object {
        const val HUAWEI_MOBILE_SERVICES_PACKAGE = "com.huawei.hwid"
    }
}
