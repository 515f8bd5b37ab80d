/*
 * Shows a bottom-sheet error on the launcher through launcherErrors and finds its
 * ErrorContentRouter as the only child of the root's only child. It checks the message, taps the
 * first button and expects the error's tag to be reported exactly once to the list that
 * launcherErrors was given.
 */
package eu.mirivo.client.ribsshared.error.bottomsheet

import com.alvaria.launcherErrors
import com.alvaria.startLauncher
import eu.mirivo.client.design.button.DesignButton
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.ribsshared.error.content.ErrorContentRouter
import eu.mirivo.client.ribsshared.error.model.ErrorActionButtonModel
import eu.mirivo.client.ribsshared.error.model.ErrorMessageModel
import eu.mirivo.client.ribsshared.error.model.ErrorRibTag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BottomSheetErrorRibTest {

    @Test
    fun bottomSheetErrorUnderTheLauncherRootShowsItsMessageAndReportsItsClose() {
        val activity = startLauncher()
        val closed = mutableListOf<ErrorRibTag>()
        // The model carries no title, only a message, one button and a tag.
        launcherErrors(activity, closed).showBottomSheetError(
            BottomSheetErrorRibArgs(
                ErrorMessageModel(
                    message = TextUiModel.from("Check your internet connection"),
                    firstButton = ErrorActionButtonModel(text = TextUiModel.from("Close")),
                    errorTag = ErrorRibTag("offline"),
                ),
            ),
        )
        ShadowLooper.idleMainLooper()

        // single() at both levels fails if anything else was attached under the root.
        val content = activity.rootRouter.children.single().children.single() as ErrorContentRouter
        assertEquals("Check your internet connection", content.view.binding.errorText.text.toString())
        (content.view.firstButton.getChildAt(0) as DesignButton).performClick()
        ShadowLooper.idleMainLooper()
        // One close, reported with the model's tag.
        assertEquals(listOf(ErrorRibTag("offline")), closed)
    }
}
