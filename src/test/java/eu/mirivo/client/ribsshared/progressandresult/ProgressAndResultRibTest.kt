/*
 * Builds the progress-and-result RIB on the launcher's fullscreen container. The parent component
 * delegates to the activity's ribDependencies and supplies a controller whose observeState returns
 * a one-value flow derived from the model the builder was given. The first test has the flow
 * report SUCCESS and checks the body text and that the action tap reports only "action". The
 * second echoes the model unchanged and expects the progress indicator in place of the image and
 * action button.
 */
package eu.mirivo.client.ribsshared.progressandresult

import android.view.View
import com.alvaria.startLauncher
import eu.mirivo.client.commondeps.RibDependencyProvider
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.ribsshared.progressandresult.model.ProgressAndResultModel
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProgressAndResultRibTest {

    @Test
    fun resultUnderTheLauncherRootShowsItsMessageAndReportsTheAction() {
        val activity = startLauncher()
        val reported = mutableListOf<String>()
        val parent = object : ProgressAndResultBuilder.ParentComponent, RibDependencyProvider by activity.ribDependencies {
            // observeState gets the builder's model back; copying it with SUCCESS moves the screen
            // straight to its result.
            override fun progressAndResultListener() = object : ProgressAndResultController {
                override fun observeState(progressAndResultModel: ProgressAndResultModel) =
                    flowOf(progressAndResultModel.copy(state = ProgressAndResultModel.ProgressAndResultState.SUCCESS))
                override fun onProgressAndResultClose() { reported += "close" }
                override fun onAction() { reported += "action" }
            }
        }
        // The second string is the one later read from bodyText.
        val model = ProgressAndResultModel(
            TextUiModel.FromString("Payment done"), TextUiModel.FromString("Your card was charged"), TextUiModel.FromString("Done"),
        )
        val router = ProgressAndResultBuilder(parent).build(activity.rootRouter.fullscreenContainer, model)
        activity.rootRouter.attachFullscreen(router)
        ShadowLooper.idleMainLooper()

        assertEquals("Your card was charged", router.view.binding.bodyText.text.toString())
        router.view.binding.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        // The action tap calls onAction only; no close is recorded.
        assertEquals(listOf("action"), reported)
    }

    @Test
    fun progressStateShowsTheProgressIndicatorInPlaceOfTheImage() {
        val activity = startLauncher()
        val parent = object : ProgressAndResultBuilder.ParentComponent, RibDependencyProvider by activity.ribDependencies {
            override fun progressAndResultListener() = object : ProgressAndResultController {
                // The model is echoed unchanged, so the screen renders the state the model was
                // built with, which the assertion shows to be progress.
                override fun observeState(progressAndResultModel: ProgressAndResultModel) = flowOf(progressAndResultModel)
                override fun onProgressAndResultClose() {}
                override fun onAction() {}
            }
        }
        // Only two texts, so no action text is given.
        val model = ProgressAndResultModel(TextUiModel.FromString("Paying"), TextUiModel.FromString("Charging your card"))
        val router = ProgressAndResultBuilder(parent).build(activity.rootRouter.fullscreenContainer, model)
        activity.rootRouter.attachFullscreen(router)
        ShadowLooper.idleMainLooper()

        // Order: progress indicator, status image, action button.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), router.view.binding.run {
            listOf(progressCircular.visibility, statusImage.visibility, actionButton.visibility)
        })
    }
}
