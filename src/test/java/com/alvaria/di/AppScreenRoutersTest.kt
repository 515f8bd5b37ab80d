package com.alvaria.di

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alvaria.startLauncher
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppScreenRoutersTest {

    private val backend = LocalBackend().start()

    @After
    fun tearDown() {
        backend.stop()
        StoriesComponentProvider.clean()
        System.clearProperty(AppDependencyProvider.BACKEND_URL_SETTING)
    }

    @Test
    fun webPageAndStoryOpenOverTheLauncherAndCloseFromIt() {
        backend.stories.addStory("promo", "Ride for less")
        backend.appDependencies()
        val activity = startLauncher()
        val fullscreen = activity.rootRouter.fullscreenContainer

        activity.ribDependencies.webViewScreenRouter()
            .openWebView(OpenWebViewModel.NoAuthWebLink(url = "https://help.example.test/faq", title = "Help"))
        ShadowLooper.idleMainLooper()
        val page = fullscreen.getChildAt(0) as WebPageRibView
        val webView = shadowOf(page.binding.webView)
        assertEquals("https://help.example.test/faq", webView.lastLoadedUrl)
        webView.webViewClient.shouldOverrideUrlLoading(page.binding.webView, "bolt://action/closeBrowser")
        ShadowLooper.idleMainLooper()
        assertEquals(0, fullscreen.childCount)

        activity.ribDependencies.storyScreenRouter().openStory("promo")
        waitUntil { "Ride for less" in texts(fullscreen) }
        assertTrue("promo" in backend.stories.requestedStoryIds)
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
