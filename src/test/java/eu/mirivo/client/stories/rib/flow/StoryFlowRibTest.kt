package eu.mirivo.client.stories.rib.flow

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.alvaria.di.AppDependencyProvider
import com.alvaria.di.appDependencies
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StoryFlowRibTest {

    private val backend = LocalBackend().start()

    @After
    fun tearDown() {
        backend.stop()
        StoriesComponentProvider.clean()
        System.clearProperty(AppDependencyProvider.BACKEND_URL_SETTING)
    }

    @Test
    fun storySetOpensAtItsStartStoryLoadedFromTheBackend() {
        backend.stories.addStory("promo", "Ride for less")
        backend.stories.addStory("safety", "Share your trip", "Call for help")
        backend.appDependencies()
        val activity = Robolectric.buildActivity(SharedRibHostActivity::class.java).setup().get()
        val host = activity.router as SharedRibHostRouter

        host.storyFlow.attach(StoryFlowRibArgs.StorySet(storyIds = listOf("promo", "safety"), startAtIndex = 1))
        val stories = (host.children.single() as StoryFlowRouter).children.single() as StoriesRouter
        waitUntil { texts(stories.view).contains("Share your trip") }

        assertEquals(1, stories.view.findViewById<ViewPager2>(R.id.stories)!!.currentItem)
        assertTrue("safety" in backend.stories.requestedStoryIds)
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(50)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
