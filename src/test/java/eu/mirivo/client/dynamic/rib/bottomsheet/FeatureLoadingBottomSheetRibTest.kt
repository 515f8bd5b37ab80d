/*
 * Attaches a feature loading bottom sheet under a launched activity's root router and checks its
 * title and its back handling. The parent component gets every dependency from the activity by
 * delegation. It adds only a listener that records each callback by name. This lets the test
 * assert that a back press reports one cancellation and no completion or error.
 */
package eu.mirivo.client.dynamic.rib.bottomsheet

import com.alvaria.startLauncher
import eu.mirivo.client.commondeps.EntryPointRibDependencyProvider
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.dynamic.DynamicFeature
import eu.mirivo.client.dynamic.DynamicKit
import eu.mirivo.client.dynamic.rib.shared.FeatureLoadingInteractionListener
import eu.mirivo.client.dynamic.rib.shared.FeatureLoadingRibArgs
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FeatureLoadingBottomSheetRibTest {

    @Test
    fun loadingSheetUnderTheLauncherRootShowsItsTitleAndReportsTheCancelOnBack() {
        val activity = startLauncher()
        // Each listener callback appends its name here, in the order in which the callbacks fire.
        val reported = mutableListOf<String>()
        // Kotlin's by-delegation forwards each EntryPointRibDependencyProvider member to the
        // activity's rib dependencies; only featureLoadingListener is written out.
        val parent = object : FeatureLoadingBottomSheetBuilder.ParentComponent, EntryPointRibDependencyProvider by activity.ribDependencies {
            override fun featureLoadingListener() = object : FeatureLoadingInteractionListener {
                override fun onFeatureLoadingComplete(feature: DynamicFeature) { reported += "complete" }
                override fun onFeatureLoadingCancelled() { reported += "cancelled" }
                override fun onFeatureLoadingError() { reported += "error" }
            }
        }
        // The args carry the title the view must show, the VOIP kit feature, and a use case that
        // returns true.
        val args = FeatureLoadingRibArgs(
            TextUiModel.FromString("Getting voice calls ready"),
            DynamicFeature.Kit(DynamicKit.VOIP),
            object : SuspendingUseCase<Boolean> { override suspend fun execute() = true },
        )
        // The router is built inside the root router's fullscreen container and then attached
        // there.
        val router = FeatureLoadingBottomSheetBuilder(parent).build(activity.rootRouter.fullscreenContainer, args)
        activity.rootRouter.attachFullscreen(router)
        // Runs the pending main-looper tasks so the attach has finished before the view's title is
        // read.
        ShadowLooper.idleMainLooper()

        assertEquals("Getting voice calls ready", router.view.binding.featureLoadingTitle.text.toString())
        activity.onBackPressedDispatcher.onBackPressed()
        // Idles the main looper for 2 s of simulated time, so delayed work started by the back
        // press runs before the listener calls are checked.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // Comparing with a one-item list also shows that the completion and error callbacks never
        // fired and that cancel fired only once.
        assertEquals(listOf("cancelled"), reported)
    }
}
