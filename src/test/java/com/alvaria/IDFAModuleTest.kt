/*
 * Checks that getIDFA resolves a non-empty string while tracking is allowed, and an empty string
 * once the limit-ad-tracking system property is "true". The @After hook clears that property so
 * later tests in the JVM start with tracking allowed.
 */
package com.alvaria

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IDFAModuleTest {

    @After
    fun allowTracking() {
        System.clearProperty(AdvertisingIdClient.LIMIT_AD_TRACKING_SETTING)
    }

    @Test
    fun adIdIsTheInstallationsIdUnlessTrackingIsLimited() {
        val host = JsHost.start()

        assertTrue((host.native("IDFATracking", "getIDFA").value as String).isNotEmpty())

        System.setProperty(AdvertisingIdClient.LIMIT_AD_TRACKING_SETTING, "true")
        assertEquals("", host.native("IDFATracking", "getIDFA").value)
    }
}
