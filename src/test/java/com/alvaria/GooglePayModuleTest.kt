/*
 * Checks that isGooglePayAvailable, under Robolectric, rejects with code GOOGLE_PAY and that exact
 * message instead of resolving to a boolean.
 */
package com.alvaria

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GooglePayModuleTest {

    @Test
    fun googlePayIsUnavailable() {
        val promise = JsHost.start().native("GooglePay", "isGooglePayAvailable")

        assertEquals("GOOGLE_PAY", promise.code)
        assertEquals("GOOGLE_PAY is not available on this device.", promise.message)
    }
}
