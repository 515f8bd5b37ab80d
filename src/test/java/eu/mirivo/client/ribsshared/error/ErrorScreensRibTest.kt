/*
 * Checks the full-screen and dialog error RIBs under SharedRibHostActivity, and back handling for
 * errors shown on the launcher. attachAndClose builds a fresh host and attaches an error through
 * the given callback. It finds the ErrorContentRouter two levels down, checks the title and text,
 * taps the first button and returns the tags the host interactor recorded as closed. The last test
 * shows a dialog error and then a full-screen error through launcherErrors, pressing back after
 * each one. It expects both tags in that order, an empty root router and an activity that is not
 * finishing.
 */
package eu.mirivo.client.ribsshared.error

import com.alvaria.launcherErrors
import com.alvaria.startLauncher
import eu.mirivo.client.design.button.DesignButton
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.ribsshared.SharedRibHostActivity
import eu.mirivo.client.ribsshared.SharedRibHostInteractor
import eu.mirivo.client.ribsshared.SharedRibHostRouter
import eu.mirivo.client.ribsshared.error.content.ErrorContentRouter
import eu.mirivo.client.ribsshared.error.dialog.DialogErrorRibArgs
import eu.mirivo.client.ribsshared.error.fullscreen.FullScreenErrorRibArgs
import eu.mirivo.client.ribsshared.error.model.ErrorActionButtonModel
import eu.mirivo.client.ribsshared.error.model.ErrorMessageModel
import eu.mirivo.client.ribsshared.error.model.ErrorRibTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ErrorScreensRibTest {

    /**
     * Builds a one-button error that varies only by tag, so the closed list shows which screen
     * reported.
     */
    private fun error(tag: String) = ErrorMessageModel(
        title = TextUiModel.from("No connection"),
        message = TextUiModel.from("Check your internet connection"),
        firstButton = ErrorActionButtonModel(text = TextUiModel.from("Close")),
        errorTag = ErrorRibTag(tag),
    )

    private fun attachAndClose(attach: (SharedRibHostRouter) -> Unit): List<ErrorRibTag> {
        val activity = Robolectric.buildActivity(SharedRibHostActivity::class.java).setup().get()
        val host = activity.router as SharedRibHostRouter
        attach(host)
        ShadowLooper.idleMainLooper()

        // Each error RIB has the content router as its only child, one level below the host's only
        // child; single() fails if more were attached.
        val content = host.children.single().children.single() as ErrorContentRouter
        assertEquals("No connection", content.view.binding.errorTitle.text.toString())
        assertEquals("Check your internet connection", content.view.binding.errorText.text.toString())
        // The tap lands on the design button inside the progress button.
        (content.view.firstButton.getChildAt(0) as DesignButton).performClick()
        ShadowLooper.idleMainLooper()
        // A new activity is built on every call, so the list holds only this test's closes.
        return (host.interactor as SharedRibHostInteractor).closedErrors
    }

    @Test
    fun fullScreenErrorShowsItsContentAndReportsClose() {
        val closed = attachAndClose { it.fullScreenError.attach(FullScreenErrorRibArgs(errorContent = error("offline"))) }
        assertEquals(listOf(ErrorRibTag("offline")), closed)
    }

    @Test
    fun dialogErrorShowsItsContentAndReportsClose() {
        val closed = attachAndClose { it.dialogError.attach(DialogErrorRibArgs(message = error("dialog_offline"))) }
        assertEquals(listOf(ErrorRibTag("dialog_offline")), closed)
    }

    @Test
    fun backOnAnErrorTheLauncherShowsClosesItAsCloseDoes() {
        val activity = startLauncher()
        val closed = mutableListOf<ErrorRibTag>()
        val errors = launcherErrors(activity, closed)

        errors.showDialogError(DialogErrorRibArgs(message = error("dialog_offline")))
        ShadowLooper.idleMainLooper()
        // Back is pressed on the idled dialog before the full-screen error is shown, so the closes
        // arrive dialog first.
        activity.onBackPressedDispatcher.onBackPressed()
        errors.showFullScreenError(FullScreenErrorRibArgs(errorContent = error("offline")))
        ShadowLooper.idleMainLooper()
        activity.onBackPressedDispatcher.onBackPressed()
        // The final idle lets the second back's work run before the lists are read.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(ErrorRibTag("dialog_offline"), ErrorRibTag("offline")), closed)
        // Both errors are gone from the root after back, leaving it with no children.
        assertEquals(emptyList<Any>(), activity.rootRouter.children)
        // Back is taken by the error screens, not by the activity.
        assertFalse(activity.isFinishing)
    }
}
