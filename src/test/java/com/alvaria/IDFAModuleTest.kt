package com.alvaria

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IDFAModuleTest {

    @Test
    fun adIdRejectsWithoutPlayServices() {
        val promise = JsHost.start().native("IDFATracking", "getIDFA")

        assertTrue(promise.throwable is GooglePlayServicesNotAvailableException)
    }
}
