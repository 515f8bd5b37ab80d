/*
 * Drives DownloadFileManager through its DI component, with a MockWebServer serving the file.
 * After startDownload, the test waits for a request to reach the shadow DownloadManager and
 * fulfils that request by hand. It then waits for the observer to get a Success whose file holds
 * the server's body under the expected name.
 */
package eu.mirivo.client.download

import android.app.DownloadManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import eu.mirivo.client.download.di.DownloadComponentProvider
import eu.mirivo.client.tools.rx.RxSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager

/**
 * The test plays the system download service: it fetches the enqueued request's URL from a local
 * server into the request's destination and reports the download as successful.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadFileManagerTest {

    private val server = MockWebServer()
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun downloadsFileFromServerIntoCacheDir() {
        server.enqueue(MockResponse().setBody("%PDF-1.4 receipt"))
        // Apart from the trampoline slot, these are background schedulers, so the enqueue can
        // happen on another thread after startDownload returns; this is why the test polls below.
        val schedulers = object : RxSchedulers(
            Schedulers.trampoline(), Schedulers.io(), Schedulers.computation(),
            Schedulers.single(), Schedulers.single(), Schedulers.io(),
        ) {}
        // The component is initialised with the app context and these schedulers before the
        // manager is taken from it.
        DownloadComponentProvider.init(context, schedulers)
        val manager = DownloadComponentProvider.getComponent().downloadFileManager

        // test() subscribes at once and records every status the download emits.
        val observer = manager.startDownload(
            DownloadFileManager.Args(url = server.url("/invoices/Receipt-42").toString(), mimeType = DownloadMimeType.PDF),
        ).test()

        val downloads = shadowOf(context.getSystemService(DownloadManager::class.java))
        val deadline = System.currentTimeMillis() + 5_000
        // Polls every 5 ms until the manager has enqueued a request; once 5 s have passed, the
        // assertion fails the test.
        while (downloads.requestCount == 0) {
            assertTrue("No download was enqueued within 5 s", System.currentTimeMillis() < deadline)
            Thread.sleep(5)
        }
        // The request id is not known in advance, so ids 0 to 10 are probed and the first one the
        // shadow holds is taken; firstNotNullOf throws if none is found.
        val request = (0L..10L).firstNotNullOf { downloads.getRequest(it) }
        val shadowRequest = Shadow.extract<ShadowDownloadManager.ShadowRequest>(request)
        val body = OkHttpClient().newCall(Request.Builder().url(shadowRequest.uri.toString()).build()).execute().body!!.bytes()
        // The body is written to the destination the manager set on the request, before the status
        // is changed, so the file is complete by the time the download reads as successful.
        java.io.File(shadowRequest.destination.path!!).writeBytes(body)
        shadowRequest.status = DownloadManager.STATUS_SUCCESSFUL

        assertTrue("The download did not end within 5 s", observer.await(5, TimeUnit.SECONDS))
        val success = observer.values().last() as DownloadFileManager.Status.Success
        // The URL path ends in Receipt-42, but the expected name is that segment lowercased with
        // the PDF extension added.
        assertEquals("receipt-42.pdf", success.file.name)
        assertEquals("%PDF-1.4 receipt", success.file.readText())
    }
}
