/*
 * Checks SimpleHmac's three HMAC methods against fixed digests of one message and key, and its
 * rejection of an empty key.
 */
package com.alvaria

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SimpleHmacModuleTest {

    @Test
    fun hmacsAreLowercaseHexOfMessageAndKey() {
        val host = JsHost.start()

        // The expected digests are lowercase hex strings, so each call's result is compared as a
        // plain string.
        assertEquals("6e9ef29b75fffc5b7abae527d58fdadb2fe42e7219011976917343065f58ed4a", host.native("SimpleHmac", "hmacSHA256", "message", "key").value)
        assertEquals("2088df74d5f2146b48146caf4965377e9d0be3a4", host.native("SimpleHmac", "hmacSHA1", "message", "key").value)
        assertEquals("4e4748e62b463521f6775fbf921234b5", host.native("SimpleHmac", "hmacMD5", "message", "key").value)
    }

    @Test
    fun emptyKeyRejects() {
        // An empty key does not resolve to a digest; the promise is rejected, and the test checks
        // only its error code.
        val promise = JsHost.start().native("SimpleHmac", "hmacSHA256", "message", "")

        assertEquals("HMAC Generation Error", promise.code)
    }
}
