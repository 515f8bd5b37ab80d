/*
 * Opens a story and then a web page through the launcher's screen routers against a local backend.
 * Each must appear in the root router's fullscreen container and leave it empty when closed: the
 * story by a back press, the page by a close link.
 */
package com.alvaria.di

import com.alvaria.startLauncher
import com.alvaria.texts
import com.alvaria.waitUntil
import eu.mirivo.android.webview.WebPageRibView
import eu.mirivo.client.core.domain.model.OpenWebViewModel
import eu.mirivo.client.stories.di.StoriesComponentProvider
import eu.mirivo.stubs.backend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppScreenRoutersTest {

    private val backend = LocalBackend().start()

    /**
     * Cleans the stories component and clears the URL setting, so neither carries into the next
     * test.
     */
    @After
    fun tearDown() {
        backend.stop()
        StoriesComponentProvider.clean()
        System.clearProperty(AppDependencyProvider.BACKEND_URL_SETTING)
    }

    @Test
    fun webPageAndStoryOpenOverTheLauncherAndCloseFromIt() {
        // The story is added before the launcher starts, so the backend already has it when the
        // router asks.
        backend.stories.addStory("promo", "Ride for less")
        // Called only to set the backend URL before the launcher starts; the returned dependencies
        // are not used.
        backend.appDependencies()
        val activity = startLauncher()
        val fullscreen = activity.rootRouter.fullscreenContainer

        // The story opens first, before any screen has asked for the HTML engine; back closes it. Frames (and the
        // slide's 5 s progress, whose end closes the story) run only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        activity.ribDependencies.storyScreenRouter().openStory("promo")
        // waitUntil gives up after its default 10 s if the slide's text never appears.
        waitUntil("the story's slide") { "Ride for less" in texts(fullscreen) }
        assertTrue("promo" in backend.stories.requestedStoryIds)
        activity.onBackPressedDispatcher.onBackPressed()
        // Runs the work posted by the back press before the child count is read.
        ShadowLooper.idleMainLooper()
        assertEquals(0, fullscreen.childCount)

        activity.ribDependencies.webViewScreenRouter()
            .openWebView(OpenWebViewModel.NoAuthWebLink(url = "https://help.example.test/faq", title = "Help"))
        ShadowLooper.idleMainLooper()
        // The cast fails if the container's first child is anything but the page.
        val page = fullscreen.getChildAt(0) as WebPageRibView
        val webView = shadowOf(page.binding.webView)
        assertEquals("https://help.example.test/faq", webView.lastLoadedUrl)
        // Simulates the page navigating to the close link; the count below then checks that the
        // page was detached.
        webView.webViewClient.shouldOverrideUrlLoading(page.binding.webView, "bolt://action/closeBrowser")
        ShadowLooper.idleMainLooper()
        assertEquals(0, fullscreen.childCount)
    }
}
