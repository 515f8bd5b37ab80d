/*
 * Reports whether the device runs Android 11 (API 30) or older, which decides support for
 * integrating with native calls.
 */
package ee.peldevel.client.core.providers

import android.os.Build
import javax.inject.Inject

/**
 * This checks that app should still support VOIP calls to respect native phone app integration.
 */
class VoipFeatureProvider @Inject constructor() {
    fun isRespectNativeCallsSupported(): Boolean =
        Build.VERSION.SDK_INT <= Build.VERSION_CODES.R
}
