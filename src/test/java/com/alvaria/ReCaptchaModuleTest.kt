package com.alvaria

import com.google.android.recaptcha.RecaptchaException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReCaptchaModuleTest {

    @Test
    fun invokeBeforeInitAndInitWithoutTheServiceReject() {
        val host = JsHost.start()

        assertTrue(host.native("RNReCaptchaModule", "invokeReCaptcha").throwable is UninitializedPropertyAccessException)
        assertTrue(host.native("RNReCaptchaModule", "initReCaptcha", "site-key").throwable is RecaptchaException)
    }
}
