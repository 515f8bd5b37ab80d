package com.alvaria

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BoltSharedStorageModuleTest {

    @Test
    fun readGetsWhatWasWrittenThroughTheCrossAppService() {
        val host = JsHost.start()

        assertEquals(mapOf("token" to null, "username" to null), (host.native("BoltSharedStorage", "read").value as com.facebook.react.bridge.ReadableMap).toHashMap())
        host.native("BoltSharedStorage", "write", "token-123", "rider@example.org")
        val read = host.native("BoltSharedStorage", "read").value as com.facebook.react.bridge.ReadableMap

        assertEquals(mapOf("token" to "token-123", "username" to "rider@example.org"), read.toHashMap())
    }
}
