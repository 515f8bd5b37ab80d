/*
 * Drives the shared-storage native module the way JavaScript would, through the React bridge and
 * through Expo. It checks that a write is read back, that reads issued before the service answers
 * all complete, and that no service binding is left behind afterwards.
 */
package com.alvaria

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

@RunWith(RobolectricTestRunner::class)
class BoltSharedStorageModuleTest {

    @Test
    fun readGetsWhatWasWrittenThroughTheCrossAppService() {
        val host = JsHost.start()

        // Before any write, both keys come back present with null values rather than missing from
        // the map.
        assertEquals(mapOf("token" to null, "username" to null), (host.native("BoltSharedStorage", "read").value as com.facebook.react.bridge.ReadableMap).toHashMap())
        // Arguments are the token first, then the username.
        host.native("BoltSharedStorage", "write", "token-123", "rider@example.org")
        val read = host.native("BoltSharedStorage", "read").value as com.facebook.react.bridge.ReadableMap

        assertEquals(mapOf("token" to "token-123", "username" to "rider@example.org"), read.toHashMap())
    }

    @Test
    fun twoReadsBeforeTheServiceAnswersBothSettleAndBothUnbind() {
        val host = JsHost.start()
        // callNativeMethod returns a pending call handle instead of the value, so both reads are
        // outstanding at the same time.
        val first = host.reactInstanceManager.callNativeMethod("BoltSharedStorage", "read")
        val second = host.reactInstanceManager.callNativeMethod("BoltSharedStorage", "read")
        // The write runs after both reads on the native-modules thread, before the main looper gives either its answer.
        val write = host.reactInstanceManager.callNativeMethod("BoltSharedStorage", "write", "token-123", "rider@example.org")
        // The wait only shows that the three calls ran on the native-modules thread; their answers
        // still depend on the main looper.
        assertTrue("Waited 30 s for both reads and the write to run", write.await(30, TimeUnit.SECONDS))

        host.settle("both reads to settle") { first.isSettled && second.isSettled }

        for (read in listOf(first, second)) {
            // Both reads return the written values even though they were issued before the write,
            // because their answers arrive after it ran.
            assertEquals(mapOf("token" to "token-123", "username" to "rider@example.org"), (read.value as com.facebook.react.bridge.ReadableMap).toHashMap())
        }
        // An empty list means every binding made by the reads was released; a leaked binding would
        // stay listed here.
        assertEquals(emptyList<Any>(), shadowOf(host.activity.application).boundServiceConnections)
    }

    @Test
    fun twoExpoReadsBeforeTheServiceAnswersBothSettleAndBothUnbind() {
        val host = JsHost.start()
        // Same race as the bridge test, but through Expo's function calls; only completion and
        // unbinding are checked here, not the values.
        val first = host.expo.callFunction("BoltSharedStorage", "read")
        val second = host.expo.callFunction("BoltSharedStorage", "read")
        // The modules queue runs both reads before this, and the main looper has answered neither yet.
        val queued = CountDownLatch(1)
        // This job is queued after both reads, so when it counts down the latch, the queue has
        // already run them.
        host.expo.modulesQueue.launch { queued.countDown() }
        assertTrue("Waited 30 s for the modules queue to run both reads", queued.await(30, TimeUnit.SECONDS))

        host.settle("both Expo reads to settle") { first.isSettled && second.isSettled }

        assertEquals(emptyList<Any>(), shadowOf(host.activity.application).boundServiceConnections)
    }
}
