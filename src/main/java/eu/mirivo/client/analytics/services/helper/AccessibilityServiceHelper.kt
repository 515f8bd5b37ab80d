/*
 * Reads the device's accessibility state: the class names of enabled accessibility services from
 * the system AccessibilityManager, and the global accessibility-enabled setting.
 */
package eu.mirivo.client.analytics.services.helper

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class AccessibilityServiceHelper @Inject constructor(private val context: Context) {

    /**
     * Resolved once on first use, without synchronization. It is null when the system service is
     * unavailable, and then getAccessibilityServices returns an empty list.
     */
    val accessibilityManager by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getSystemService(context, AccessibilityManager::class.java)
    }

    fun getAccessibilityServices(): ArrayList<String> {
        val accessibilityServices = arrayListOf<String>()
        // FEEDBACK_ALL_MASK matches every feedback type, so all enabled services are listed
        // whatever kind of feedback they give.
        val info = accessibilityManager?.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
        info?.forEach {
            accessibilityServices.add(it.resolveInfo.serviceInfo.name)
        }
        return accessibilityServices
    }

    fun isAccessibilityEnabled(): Boolean {
        val accessibilityEnabled =
            Settings.Secure.getInt(context.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, SERVICE_NOT_ENABLED)
        // A missing setting falls back to SERVICE_NOT_ENABLED (0), so only a stored value of
        // exactly 1 counts as enabled.
        return accessibilityEnabled == 1
    }

    companion object {
        private const val SERVICE_NOT_ENABLED = 0
    }
}
