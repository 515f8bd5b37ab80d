/*
 * Attaches the progress RIB with a 500 ms delay through the shared host. It checks that no UI
 * child exists right after the attach and that the UI child with the loading message appears once
 * the main looper's clock has moved 500 ms.
 */
package eu.mirivo.client.ribsshared.progress

import eu.mirivo.client.resources.R
import eu.mirivo.client.ribsshared.SharedRibHostActivity
import eu.mirivo.client.ribsshared.SharedRibHostRouter
import eu.mirivo.client.ribsshared.progress.ui.ProgressUiRibRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ProgressRibTest {

    @Test
    fun progressShowsItsMessageOnlyAfterTheDelay() {
        val activity = Robolectric.buildActivity(SharedRibHostActivity::class.java).setup().get()
        val host = activity.router as SharedRibHostRouter
        host.progress.attach(ProgressRibArgs(message = R.string.progress_dialog_loading, delayMillis = 500))
        // This idle runs queued work without moving the clock, so the delay has not elapsed yet.
        ShadowLooper.idleMainLooper()

        val progress = host.children.single() as ProgressRibRouter
        // The progress router exists, but its UI child is not attached before the delay.
        assertTrue(progress.children.isEmpty())

        // Moving the clock by exactly delayMillis is enough for the UI child to attach.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val ui = progress.children.single() as ProgressUiRibRouter
        assertEquals(activity.getString(R.string.progress_dialog_loading), ui.view.binding.dialogMessage.text.toString())
    }
}
