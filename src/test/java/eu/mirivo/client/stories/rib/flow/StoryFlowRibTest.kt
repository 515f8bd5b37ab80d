/*
 * Puts two stories on a LocalBackend, builds the shared host activity and attaches a story set
 * that starts at index 1. It waits until the second story's first slide text shows, then checks
 * the pager position and that the backend was asked for that story. tearDown stops the backend,
 * cleans StoriesComponentProvider and clears the backend URL system property, so later tests in
 * the process start without them.
 */
package eu.mirivo.client.stories.rib.flow

import androidx.viewpager2.widget.ViewPager2
import com.alvaria.di.AppDependencyProvider
import com.alvaria.di.appDependencies
import com.alvaria.texts
import com.alvaria.waitUntil
import eu.mirivo.client.ribsshared.SharedRibHostActivity
import eu.mirivo.client.ribsshared.SharedRibHostRouter
import eu.mirivo.client.stories.R
import eu.mirivo.client.stories.di.StoriesComponentProvider
import eu.mirivo.client.stories.rib.storyset.StoriesRouter
import eu.mirivo.stubs.backend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class StoryFlowRibTest {

    private val backend = LocalBackend().start()

    @After
    fun tearDown() {
        backend.stop()
        StoriesComponentProvider.clean()
        // Without this the next test in the same process would still find this backend's address.
        System.clearProperty(AppDependencyProvider.BACKEND_URL_SETTING)
    }

    @Test
    fun storySetOpensAtItsStartStoryLoadedFromTheBackend() {
        // Story id first, then slide text; the second story gets two slides.
        backend.stories.addStory("promo", "Ride for less")
        backend.stories.addStory("safety", "Share your trip", "Call for help")
        // Called before the activity is built, so the host's dependencies can point at this
        // backend.
        backend.appDependencies()
        val activity = Robolectric.buildActivity(SharedRibHostActivity::class.java).setup().get()
        val host = activity.router as SharedRibHostRouter

        // Frames (and the slide's 5 s progress, whose end closes the story) run only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        // Index 1 picks "safety", the second id.
        host.storyFlow.attach(StoryFlowRibArgs.StorySet(storyIds = listOf("promo", "safety"), startAtIndex = 1))
        val stories = (host.children.single() as StoryFlowRouter).children.single() as StoriesRouter
        // Loading is asynchronous, so the test polls for the slide text instead of idling a fixed
        // time.
        waitUntil("the safety story's first slide") { texts(stories.view).contains("Share your trip") }

        // The pager sits on the start index given in the args.
        assertEquals(1, stories.view.findViewById<ViewPager2>(R.id.stories)!!.currentItem)
        // A containment check, because other ids may have been requested too.
        assertTrue("safety" in backend.stories.requestedStoryIds)
    }
}
