/*
 * Tests RNReCaptchaModule through JsHost, called as the JS side calls it: init with a site key,
 * then invoke, and the rejections when invoke comes first, the key is empty or there is no current
 * Activity.
 */
package com.alvaria

import com.google.android.recaptcha.RecaptchaException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReCaptchaModuleTest {

    @Test
    fun initThenInvokeGivesALoginTokenForTheSiteKey() {
        val host = JsHost.start()

        assertEquals(true, host.native("RNReCaptchaModule", "initReCaptcha", "site-key").value)
        // The token is expected to begin with the site key passed to init, followed by ".login.".
        assertTrue(host.native("RNReCaptchaModule", "invokeReCaptcha").value.toString().startsWith("site-key.login."))
    }

    @Test
    fun invokeBeforeInitAndAnEmptySiteKeyReject() {
        val host = JsHost.start()

        assertTrue(host.native("RNReCaptchaModule", "invokeReCaptcha").throwable is UninitializedPropertyAccessException)
        assertTrue(host.native("RNReCaptchaModule", "initReCaptcha", "").throwable is RecaptchaException)
    }

    @Test
    fun initWithNoCurrentActivityRejects() {
        val host = JsHost.start()
        // Destroying the launcher makes ReactInstanceManager.onHostDestroy clear the context's
        // current Activity, so init finds none.
        host.activityController.pause().stop().destroy()

        assertTrue(host.native("RNReCaptchaModule", "initReCaptcha", "site-key").isRejected)
    }
}
