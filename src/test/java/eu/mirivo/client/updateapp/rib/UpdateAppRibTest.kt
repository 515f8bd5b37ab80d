/*
 * Attaches the update-app child to the shared RIB host activity with an optional update model
 * (deprecated, not immediate). It checks the title and the visible skip button, then clicks update
 * and expects the host interactor to have recorded one non-immediate update check and one
 * update-requested result.
 */
package eu.mirivo.client.updateapp.rib

import android.view.View
import eu.mirivo.client.appstate.domain.model.AppVersionStateInfo
import eu.mirivo.client.ribsshared.SharedRibHostActivity
import eu.mirivo.client.ribsshared.SharedRibHostInteractor
import eu.mirivo.client.ribsshared.SharedRibHostRouter
import eu.mirivo.client.updateapp.ui.UpdateAppUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UpdateAppRibTest {

    @Test
    fun optionalUpdateShowsItsTextStartsTheUpdateAndReportsIt() {
        val activity = Robolectric.buildActivity(SharedRibHostActivity::class.java).setup().get()
        val host = activity.router as SharedRibHostRouter
        val model = UpdateAppUiModel(
            title = "New version available",
            message = "Update to get the latest features",
            state = AppVersionStateInfo.State.DEPRECATED,
            isImmediateUpdateRequired = false,
        )

        host.updateApp.attach(UpdateAppRibArgs(uiModel = model))
        // Idling the main looper lets the attach finish before its view is read.
        ShadowLooper.idleMainLooper()

        // single() fails unless the attach left exactly one child on the host.
        val view = (host.children.single() as UpdateAppRibRouter).view
        assertEquals("New version available", view.binding.title.text.toString())
        // The skip button is expected to show because isImmediateUpdateRequired is false.
        assertEquals(View.VISIBLE, view.binding.skipButton.visibility)

        // The click's effects reach the interactor only after the main looper is idled again.
        view.binding.updateAppButton.performClick()
        ShadowLooper.idleMainLooper()

        val interactor = host.interactor as SharedRibHostInteractor
        assertEquals(listOf("checkForUpdate(immediate=false)"), interactor.updateChecks)
        assertEquals(listOf("update requested"), interactor.updateAppResults)
    }
}
