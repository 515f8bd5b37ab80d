/*
 * Covers two parts of deeplink handling: how a web page routes links through its WebViewClient,
 * and how the pending deeplink repository drops a consumed deeplink. The first test builds the
 * shared host activity, attaches a web page and runs the main looper so the page rib attaches. It
 * then passes links to the web view client and reads what the host interactor recorded and which
 * activities were started.
 */
package eu.mirivo.android.deeplink.core

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.android.deeplink.core.deeplinks.RideHistoryInternalDeeplink
import eu.mirivo.android.deeplink.core.key.DeeplinkConst
import eu.mirivo.android.webview.WebPageRibRouter
import eu.mirivo.client.core.domain.model.OpenWebViewModel
import eu.mirivo.client.ribsshared.SharedRibHostActivity
import eu.mirivo.client.ribsshared.SharedRibHostInteractor
import eu.mirivo.client.ribsshared.SharedRibHostRouter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DeeplinkTypesTest {

    @Test
    fun aWebPageTellsTheAppsActionDeeplinksByTypeFromOtherLinks() {
        val activity = Robolectric.buildActivity(SharedRibHostActivity::class.java).setup().get()
        val host = activity.router as SharedRibHostRouter
        // The page's cityId of 3 ends up in the OrderHandle of the contact-options link that is
        // parsed below.
        host.webPage.attach(OpenWebViewModel.NoAuthWebLink(url = "https://help.example.test/faq", cityId = 3))
        ShadowLooper.idleMainLooper()
        val webView = (host.children.single() as WebPageRibRouter).view.binding.webView
        val client = shadowOf(webView).webViewClient

        // The query is appended to the parsed action string; order_id becomes the OrderHandle's
        // order id and use_case is recorded next to it.
        val contactOptions = DeeplinkConst.parseActionString(DeeplinkConst.CONTACT_OPTIONS) + "?order_id=42&use_case=lost_item"
        listOf(
            contactOptions,
            "taxify://action/openPromo",
            // The prelive scheme is the app's only in prelive builds (the host's config is live).
            "boltprelive://action/openPromo",
            "bolt://promo/openPromo",
        ).forEach { assertTrue(it, client.shouldOverrideUrlLoading(webView, it)) }
        // Idle again so any work posted by the link handling runs before the interactor is read.
        ShadowLooper.idleMainLooper()

        val interactor = host.interactor as SharedRibHostInteractor
        assertEquals(listOf(OrderHandle(cityId = 3, orderId = 42) to "lost_item"), interactor.contactOptions)
        // Only the taxify action link reaches the interactor as a web page deeplink; the
        // contact-options link goes to its own list.
        assertEquals(listOf("taxify://action/openPromo"), interactor.webPageDeeplinks)
        // Links that are not action deeplinks leave the app as ordinary links.
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.dataString }.toSet()
        assertEquals(setOf("boltprelive://action/openPromo", "bolt://promo/openPromo"), opened)
    }

    @Test
    fun aConsumedDeeplinkIsNotPendingForALaterCollector() {
        val repository = PendingDeeplinkRepositoryImpl()
        val deeplink = RideHistoryInternalDeeplink()
        repository.setDeeplink(deeplink)
        assertEquals(deeplink, runBlocking { repository.deeplinkFlow().first() })

        // After consume(), the same repository gives null as the flow's first value, so a consumed
        // deeplink is no longer offered to a later collector.
        deeplink.consume()

        assertNull(runBlocking { repository.deeplinkFlow().first() })
    }
}
