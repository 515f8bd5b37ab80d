/*
 * Calls NativePayments through JsHost's expo bridge. isGooglePayAvailable must reject with its
 * message. Two presentChallenge calls made back to back must both settle, and the first must
 * settle with the message saying a newer request replaced it.
 */
package expo.modules.nativepayments

import com.alvaria.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

@RunWith(RobolectricTestRunner::class)
class NativePaymentsModuleTest {

    @Test
    fun googlePayIsUnavailable() {
        // The returned promise is inspected directly; message holds the rejection text.
        val promise = JsHost.start().expo("NativePayments", "isGooglePayAvailable")

        assertEquals("GOOGLE_PAY is not available on this device.", promise.message)
    }

    @Test
    fun aSecondChallengeBeforeTheFirstAnswersSettlesBoth() {
        val host = JsHost.start()
        val first = host.expo.callFunction("NativePayments", "presentChallenge", "{}")
        val second = host.expo.callFunction("NativePayments", "presentChallenge", "{}")
        // The modules queue runs both calls before this, and the main looper has answered neither yet.
        val queued = CountDownLatch(1)
        // The latch caps the wait at 30 s and fails with its message instead of hanging.
        host.expo.modulesQueue.launch { queued.countDown() }
        assertTrue("Waited 30 s for the modules queue to run both calls", queued.await(30, TimeUnit.SECONDS))

        // settle waits, under the given description, until both promises report settled.
        host.settle("both challenges to settle") { first.isSettled && second.isSettled }

        assertEquals("Challenge replaced by a newer request", first.message)
    }
}
