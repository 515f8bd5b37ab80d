/*
 * Starts the launcher, takes the Facebook login delegate from SocialComponentProvider and
 * subscribes to its login events before requesting a token. It checks the class and request code
 * of the activity started for result, then feeds that activity a cancelled result and expects a
 * Cancel login event.
 */
package eu.mirivo.client.social.util

import android.app.Activity
import com.alvaria.startLauncher
import eu.mirivo.client.social.di.SocialComponentProvider
import eu.mirivo.client.social.domain.model.SocialSignInEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FacebookLoginDelegateTest {

    @Test
    fun theLogInTapStartsTheSdksActivityAndItsCancelReachesTheLoginEvents() = runBlocking {
        val activity = startLauncher()
        val facebook = SocialComponentProvider.get().facebookLoginDelegate()
        // Unconfined with UNDISPATCHED runs the collector at once up to its first suspension, so
        // it is subscribed before requestAccessToken; under runBlocking a normal start would wait
        // until the test suspends.
        val event = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { facebook.observeLoginEvents().first() } }

        facebook.requestAccessToken()
        val started = shadowOf(activity).nextStartedActivityForResult
        // Comparing a pair checks the component class and the request code in one assertion.
        assertEquals("com.facebook.FacebookActivity" to 64206, started.intent.component?.className to started.requestCode)

        // receiveResult returns RESULT_CANCELED with no data for the intent that was started.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        assertEquals(SocialSignInEvent.Cancel, event.await())
    }
}
