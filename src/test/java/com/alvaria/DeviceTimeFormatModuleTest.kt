/*
 * Checks that DeviceTimeFormatModule.is24HourFormat reads the system TIME_12_24 setting at each
 * call. The test writes "24" and then "12" into Settings.System on one host, and expects the
 * promise to resolve true and then false.
 */
package com.alvaria

import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceTimeFormatModuleTest {

    @Test
    fun followsTheDevice12Or24HourSetting() {
        val host = JsHost.start()

        Settings.System.putString(host.activity.contentResolver, Settings.System.TIME_12_24, "24")
        assertEquals(true, host.native("DeviceTimeFormatModule", "is24HourFormat").value)
        Settings.System.putString(host.activity.contentResolver, Settings.System.TIME_12_24, "12")
        assertEquals(false, host.native("DeviceTimeFormatModule", "is24HourFormat").value)
    }
}
