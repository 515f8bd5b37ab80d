/*
 * Checks the state right after launch. The launcher must be MainActivity, and the foreground
 * provider must see it as current and in front. The splash must be showing. The React Native
 * modules, view managers and Expo modules must each match an exact set.
 */
package com.alvaria

import expo.modules.boltsplash.BoltSplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherShowsTheSplashAndTheAppRegistersEveryModule() {
        val host = JsHost.start()

        assertTrue(host.activity is MainActivity)
        val foreground = (host.activity.application as MainApplication).foregroundActivityProvider
        // The three values are compared as one list, so a failure shows all of them at once.
        assertEquals(listOf(host.activity, true, true), listOf(foreground.currentActivity, foreground.isAppInForeground(), foreground.isMainActivityInForeground()))
        assertTrue(BoltSplashScreen.isVisible())
        // This is exact set equality, so registering or dropping any module fails the test until
        // this list changes.
        assertEquals(
            setOf("AppRestartModule", "BoltSharedStorage", "DeviceTimeFormatModule", "GooglePay", "IDFATracking", "NativeUnimoduleProxy",
                "RNReCaptchaModule", "SecureFlagModule", "ShareAttachmentsModule", "SimpleHmac", "VerificationSdk"),
            host.reactInstanceManager.nativeModules.keys
        )
        assertEquals(setOf("RCTGooglePayButton"), host.reactInstanceManager.viewManagers.keys)
        assertEquals(
            setOf("BoltSharedStorage", "BoltSplashModule", "BottomSheetFooter", "NativePayments", "RestartApp", "SafeAppearanceModule", "SecureFlag"),
            host.expo.modules.keys
        )
    }
}
