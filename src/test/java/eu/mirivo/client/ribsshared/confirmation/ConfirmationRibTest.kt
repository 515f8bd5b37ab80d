/*
 * Attaches the confirmation RIB inside a throwaway host under Robolectric, reads its view, taps
 * the primary button and checks that the id reaches the host's listener. HostActivity builds a
 * HostRouter around a bare FrameLayout and a HostInteractor, and links the two. The interactor is
 * both the builder's parent component and its listener. The dialog is attached through the
 * router's dynamic state, and the main looper is idled after the attach and after the click so
 * queued work finishes before each assertion.
 */
package eu.mirivo.client.ribsshared.confirmation

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.RibActivity
import eu.mirivo.android.rib.Router
import eu.mirivo.android.rib.ViewRouter
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.client.ribsshared.confirmation.listener.ConfirmDialogListener
import eu.mirivo.client.ribsshared.confirmation.model.ConfirmDialogModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConfirmationRibTest {

    /**
     * Hands itself to ConfirmationBuilder as the listener, so every confirm lands in this
     * instance's list.
     */
    class HostInteractor : BaseRibInteractor<Router>(), ConfirmationBuilder.ParentComponent, ConfirmDialogListener {
        /**
         * Keeps the ids in call order; the test expects exactly one entry.
         */
        val confirmed = mutableListOf<String>()

        override fun confirmDialogListener(): ConfirmDialogListener = this

        override fun onConfirm(id: String) {
            confirmed += id
        }
    }

    class HostRouter(view: FrameLayout, interactor: HostInteractor) : BaseDynamicRouter<FrameLayout>(view, interactor) {
        /**
         * The builder casts the router's interactor back to HostInteractor, so this router works
         * only when built with that interactor type.
         */
        val confirmation = dynamicState(
            tag = "confirmation",
            builder = { parent: ViewGroup, model: ConfirmDialogModel -> ConfirmationBuilder(interactor as HostInteractor).build(parent, model) },
        )
    }

    class HostActivity : RibActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // The theme has to be set before super.onCreate for views inflated during creation to
            // pick it up.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun createRouter(parentViewGroup: ViewGroup): ViewRouter<*> {
            val interactor = HostInteractor()
            // The interactor gets its router before the activity uses it.
            return HostRouter(FrameLayout(this), interactor).also { interactor.setRouter(it) }
        }
    }

    @Test
    fun confirmationAttachesShowsItsMessageAndReportsConfirm() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val host = activity.router as HostRouter

        host.confirmation.attach(ConfirmDialogModel(title = "Log out", message = "Log out of your account?", id = "logout"))
        ShadowLooper.idleMainLooper()

        // single() fails the test if the attach left no child or more than one.
        val view = (host.children.single() as ConfirmationRouter).view
        assertEquals(host.view, view.parent)
        assertEquals("Log out of your account?", view.binding.dialogMessage.text.toString())
        // The model gives only a title, a message and an id, so the secondary button is expected
        // to stay hidden.
        assertEquals(View.GONE, view.binding.dialogButtonSecondary.visibility)

        view.binding.dialogButtonPrimary.performClick()
        ShadowLooper.idleMainLooper()

        // Exactly one confirm, carrying the model's id.
        assertEquals(listOf("logout"), (host.interactor as HostInteractor).confirmed)
    }
}
