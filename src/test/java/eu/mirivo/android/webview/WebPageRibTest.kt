/*
 * Attaches a web page rib under the shared host activity and checks what the page view loads and
 * how its WebViewClient sorts links. The main looper is idled after the attach and again after the
 * close link, so posted work runs before the assertions.
 */
package eu.mirivo.android.webview

import eu.mirivo.android.webview.util.WebpageCloseAction
import eu.mirivo.client.core.domain.model.OpenWebViewModel
import eu.mirivo.client.ribsshared.SharedRibHostActivity
import eu.mirivo.client.ribsshared.SharedRibHostInteractor
import eu.mirivo.client.ribsshared.SharedRibHostRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WebPageRibTest {

    @Test
    fun webPageLoadsTheWrappedUrlAndTheCloseDeeplinkClosesIt() {
        val activity = Robolectric.buildActivity(SharedRibHostActivity::class.java).setup().get()
        val host = activity.router as SharedRibHostRouter

        // The title is expected in the toolbar, and the URL is loaded into the web view.
        host.webPage.attach(OpenWebViewModel.NoAuthWebLink(url = "https://help.example.test/faq", title = "Help"))
        ShadowLooper.idleMainLooper()

        val view = (host.children.single() as WebPageRibRouter).view
        assertEquals(host.view, view.parent)
        assertEquals("Help", view.binding.webViewToolbar.title.toString())
        val webView = shadowOf(view.binding.webView)
        // The loaded URL is the given URL with a lang=en query parameter added.
        assertEquals("https://help.example.test/faq?lang=en", webView.lastLoadedUrl)

        // Web links load in the page; the app's close action deeplink closes it instead.
        assertFalse(webView.webViewClient.shouldOverrideUrlLoading(view.binding.webView, "https://help.example.test/next"))
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(view.binding.webView, "bolt://action/closeBrowser"))
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(WebpageCloseAction.DeepLinkClose), (host.interactor as SharedRibHostInteractor).webPageCloses)
    }
}
