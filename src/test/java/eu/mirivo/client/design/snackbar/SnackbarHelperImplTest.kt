/*
 * Checks SnackbarHelperImpl against a real activity's content frame. show should add a
 * DesignSnackbarView there with the message, and tapping its action should run the action and hide
 * it, with isSnackbarVisible following each step. The second test reuses a tag after that tag's
 * snackbar was closed by its action. It then expects the new snackbar to hide when its own dismiss
 * flow emits, so the tag's earlier dismissal must not block the new signal.
 */
package eu.mirivo.client.design.snackbar

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.emoji2.text.EmojiCompat
import eu.mirivo.client.design.R
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.uikit.components.text.BoltTextView
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SnackbarHelperImplTest {

    @Before
    fun initEmojiCompat() {
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
    }

    @Test
    fun showsTheMessageInTheActivityAndRunsTheActionWhenItIsTapped() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Mirivo)
        // android.R.id.content is the activity's content container, and the snackbar is expected
        // to be one of its direct children.
        val helper = SnackbarHelperImpl(activity, android.R.id.content)
        var actionRuns = 0

        helper.show(
            message = TextUiModel.FromString("Ride saved"),
            actionText = TextUiModel.FromString("Undo"),
            action = { actionRuns++ },
        )
        shadowOf(Looper.getMainLooper()).idle()

        val content = activity.requireViewById<ViewGroup>(android.R.id.content)
        // single() fails when there is no snackbar or more than one, so this also checks that show
        // added exactly one.
        val snackbar = (0 until content.childCount).map(content::getChildAt).filterIsInstance<DesignSnackbarView>().single()
        assertTrue(helper.isSnackbarVisible())
        assertEquals("Ride saved", snackbar.requireViewById<BoltTextView>(R.id.notificationMessage).text.toString())

        snackbar.requireViewById<BoltTextView>(R.id.notificationAction).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The action ran exactly once, and the tap also hid the snackbar.
        assertEquals(1, actionRuns)
        assertFalse(helper.isSnackbarVisible())
    }

    @Test
    fun aTagShownAgainAfterItsSnackbarHidHidesOnItsNewDismissSignal() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Mirivo)
        val helper = SnackbarHelperImpl(activity, android.R.id.content)
        val content = activity.requireViewById<ViewGroup>(android.R.id.content)
        helper.show(
            message = TextUiModel.FromString("Ride saved"),
            tag = "ride",
            actionText = TextUiModel.FromString("OK"),
            action = {},
            shouldDismissSource = MutableSharedFlow(),
        )
        shadowOf(Looper.getMainLooper()).idle()
        val first = (0 until content.childCount).map(content::getChildAt).filterIsInstance<DesignSnackbarView>().single()
        first.requireViewById<BoltTextView>(R.id.notificationAction).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(helper.isSnackbarVisible())

        // A replay of 1 keeps the emitted Unit for a collector that subscribes after the emission.
        val signal = MutableSharedFlow<Unit>(replay = 1)
        // Same tag "ride" as before, this time with no action, and the new signal as its dismiss
        // source.
        helper.show(message = TextUiModel.FromString("Ride updated"), tag = "ride", shouldDismissSource = signal)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(helper.isSnackbarVisible())
        // With a replay buffer of one, tryEmit stores the value without suspending.
        signal.tryEmit(Unit)
        shadowOf(Looper.getMainLooper()).idle()

        // Hidden after the new signal, which shows the second show listens to its own flow.
        assertFalse(helper.isSnackbarVisible())
    }
}
