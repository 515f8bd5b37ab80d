/*
 * Runs under Robolectric and checks the native restart call by reading the intent the application
 * was asked to start; no process is actually restarted.
 */
package com.alvaria

import android.content.Intent
import com.jakewharton.processphoenix.ProcessPhoenix
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppRestartModuleTest {

    @Test
    fun restartRelaunchesTheLauncherThroughProcessPhoenix() {
        val host = JsHost.start()

        host.native("AppRestartModule", "restart")
        // Takes the most recent activity start recorded by the shadow application, which is how
        // the restart becomes visible in a test.
        val started = shadowOf(host.activity.application).nextStartedActivity

        assertEquals(ProcessPhoenix::class.java.name, started.component?.className)
        // ProcessPhoenix carries the intents to relaunch in this extra. single() fails unless it
        // holds exactly one intent, and that intent must target MainActivity.
        val restartIntents = started.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")
        assertEquals(MainActivity::class.java.name, restartIntents?.single()?.component?.className)
    }
}
