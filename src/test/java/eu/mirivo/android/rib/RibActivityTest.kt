/*
 * Tests the activity and fragment hosts for ribs with a small router tree defined here: a root
 * dynamic router with three dynamic states, whose leaf routers show text. The host activity builds
 * the root router. The tests drive lifecycle, back presses and recreation through Robolectric's
 * activity controller, then check attachment, the focused stack and which states are active. The
 * three states differ in config: details uses the default stack, error sits on its own stack and
 * blocks back navigation, and sheet sits on its own stack and is restored after recreation.
 */
package eu.mirivo.android.rib

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.lifecycle.ActivityLifecycleEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RibActivityTest {

    /**
     * Counts onRouterFirstAttach calls so a test can check that the root's first attach ran
     * exactly once.
     */
    class TestInteractor : BaseRibInteractor<Router>() {
        var firstAttaches = 0

        override fun onRouterFirstAttach() {
            firstAttaches++
        }
    }

    class LeafRouter(view: TextView, interactor: TestInteractor) : ViewRouter<TextView>(view, interactor)

    class RootRouter(view: FrameLayout, interactor: TestInteractor) : BaseDynamicRouter<FrameLayout>(view, interactor) {

        /**
         * The builder takes only the parent, so details is attached with no argument.
         */
        val details = dynamicState(
            tag = "details",
            builder = { parent: ViewGroup -> leaf(parent, "details") },
        )

        /**
         * The builder has a second parameter, so attach takes the message that the leaf displays.
         */
        val error = dynamicState(
            tag = "error",
            builder = { parent: ViewGroup, message: String -> leaf(parent, message) },
            attachConfig = attachConfig("error_stack"),
            isBackNavigationDisabled = true,
        )

        val sheet = dynamicState(
            tag = "sheet",
            builder = { parent: ViewGroup, message: String -> leaf(parent, message) },
            attachConfig = attachConfig("sheet_stack"),
            restoreOnRecreate = true,
        )

        /**
         * Each leaf gets its own interactor, and the router is set on that interactor before it is
         * returned, in the same way as for the root in HostActivity.
         */
        private fun leaf(parent: ViewGroup, text: String): LeafRouter {
            val interactor = TestInteractor()
            return LeafRouter(TextView(parent.context).apply { this.text = text }, interactor)
                .also { interactor.setRouter(it) }
        }
    }

    class HostActivity : RibActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // The AppCompat theme is set before super.onCreate so it is in place when the base
            // activity builds its views.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun createRouter(parentViewGroup: ViewGroup): ViewRouter<*> {
            val interactor = TestInteractor()
            return RootRouter(FrameLayout(this), interactor).also { interactor.setRouter(it) }
        }
    }

    class DecliningRouter(view: TextView, interactor: TestInteractor) : ViewRouter<TextView>(view, interactor) {
        var backPresses = 0

        /**
         * Always declines a back press but counts every press it is offered.
         */
        override fun handleBackPress(): Boolean = false.also { backPresses++ }
    }

    class HostFragment : RibFragment() {
        override fun createRouter(parentViewGroup: ViewGroup): ViewRouter<*> {
            val interactor = TestInteractor()
            return DecliningRouter(TextView(parentViewGroup.context), interactor).also { interactor.setRouter(it) }
        }
    }

    /**
     * setup() runs the activity through create, start and resume, so each test starts with a
     * resumed activity and an attached root.
     */
    private val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
    private val activity = controller.get()
    private val root = activity.router as RootRouter

    // A live AppCompat activity left behind would be recreated by a later test's night mode change.
    @After
    fun destroyActivity() {
        // Skipped when the test has already destroyed the activity, as the first test and the
        // recreation test do.
        if (!activity.isDestroyed) controller.pause().stop().destroy()
    }

    @Test
    fun rootRibAttachesUnderContentAndFollowsTheActivity() {
        assertSame(activity.findViewById<ViewGroup>(android.R.id.content), root.view.parent)
        assertTrue(root.interactor.isAttached)
        assertTrue(root.interactor.isInFocusedStack)
        assertEquals(1, (root.interactor as TestInteractor).firstAttaches)
        assertEquals(ActivityLifecycleEvent.Type.RESUME, activity.peekLifecycle()?.type)

        // Destroying the activity detaches the root interactor and clears the activity's router.
        controller.pause().stop().destroy()

        assertFalse(root.interactor.isAttached)
        assertNull(activity.router)
    }

    @Test
    fun dynamicChildAttachesAndBackPressPopsIt() {
        root.details.attach()

        val child = root.children.single()
        assertSame(root.view, (child as LeafRouter).view.parent)
        assertTrue(child.interactor.isInFocusedStack)
        assertTrue(root.details.isActive)

        // The first back press pops details and leaves the root empty. The second has nothing left
        // to pop, so the activity finishes.
        activity.onBackPressedDispatcher.onBackPressed()

        assertFalse(child.interactor.isAttached)
        assertEquals(0, root.view.childCount)
        assertFalse(activity.isFinishing)

        activity.onBackPressedDispatcher.onBackPressed()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun stateWithArgsOnSideStackKeepsTheScreenBelowAndIgnoresBack() {
        root.details.attach()
        // error is on error_stack, so attaching it leaves details in place and the root has two
        // children.
        root.error.attach("No connection")

        assertEquals(2, root.children.size)
        val error = root.children.last() as LeafRouter
        assertEquals("No connection", error.view.text.toString())

        // Back is ignored while error is on top because its back navigation is disabled. Only an
        // explicit detach removes it, and details stays active afterwards.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(error.interactor.isAttached)

        root.error.detach()

        assertFalse(error.interactor.isAttached)
        assertFalse(root.error.isActive)
        assertTrue(root.details.isActive)
    }

    @Test
    fun recreationAttachesAgainOnlyStatesDeclaredToBeRestored() {
        root.details.attach()
        root.sheet.attach("Saved sheet")

        // recreate builds a new activity with a new root. Only sheet, which is marked
        // restoreOnRecreate, is attached again with its argument; details is not.
        controller.recreate()

        // The root field still points at the old router, so the new one is read from the
        // controller.
        val recreatedRoot = controller.get().router as RootRouter
        val restored = recreatedRoot.children.single() as LeafRouter
        assertEquals("Saved sheet", restored.view.text.toString())
        assertTrue(recreatedRoot.sheet.isActive)
        assertFalse(recreatedRoot.details.isActive)
    }

    @Test
    fun fragmentRouterIsOfferedEveryBackPressAfterTheActivityTookADeclinedOne() {
        val fragmentController = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = fragmentController.get()
        var activityBackPresses = 0
        host.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { activityBackPresses++ }
        })
        val fragment = HostFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Each press goes to the fragment router, which declines it, and then to the activity's
        // callback. Both counts reach 2, so the fragment router is still offered the second press
        // after declining the first.
        repeat(2) { host.onBackPressedDispatcher.onBackPressed() }

        assertEquals(2, (fragment.router as DecliningRouter).backPresses)
        assertEquals(2, activityBackPresses)
        // Destroyed here because the @After hook handles only the HostActivity controller.
        fragmentController.pause().stop().destroy()
    }
}
