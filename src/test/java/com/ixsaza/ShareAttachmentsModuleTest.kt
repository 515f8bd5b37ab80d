/*
 * Calls the share-attachments module through JsHost.native with one-attachment maps built by
 * attachment, then checks the share intent, the file written under the activity's cache directory,
 * and the rejections. The first test's order matters: present writes the bug-reporter directory
 * and clean must come after it, since the last assertion expects clean to have removed that
 * directory.
 */
package com.ixsaza

import android.content.Intent
import android.net.Uri
import com.alvaria.JsHost
import org.robolectric.Shadows.shadowOf
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareAttachmentsModuleTest {

    /**
     * Builds the argument shape present reads: an attachments list holding a single map with url
     * and name.
     */
    private fun attachment(url: String, name: String) = mapOf("attachments" to listOf(mapOf("url" to url, "name" to name)))

    @Test
    fun presentSharesTheAttachmentFromTheCacheAndCleanDeletesIt() {
        val host = JsHost.start()
        val directory = File(host.activity.cacheDir, "bug-reporter")

        host.native("ShareAttachmentsModule", "present", attachment("data:text/plain;base64,aGVsbG8=", "report.txt"))
        // present starts a chooser, and the send intent it wraps is read from EXTRA_INTENT of the
        // next activity Robolectric recorded.
        val send = shadowOf(host.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!

        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        // The content URI path is the cache subdirectory followed by the attachment name, so
        // report.txt written under bug-reporter is shared as bug-reporter/report.txt under the
        // provider's authority.
        assertEquals(listOf(Uri.parse("content://com.alvaria.shareattachments.provider/bug-reporter/report.txt")),
            send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM))
        assertEquals("hello", File(directory, "report.txt").readText())
        host.native("ShareAttachmentsModule", "clean")
        assertFalse(directory.exists())
    }

    @Test
    fun unsupportedUrlsAndNamesOutsideTheCacheReject() {
        val host = JsHost.start()

        assertEquals("Unsupported url https://example.org/a.txt",
            host.native("ShareAttachmentsModule", "present", attachment("https://example.org/a.txt", "a.txt")).message)
        // A name with a parent-directory step would resolve outside the cache directory, so
        // present rejects it with code invalid_attachment.
        assertEquals("invalid_attachment",
            host.native("ShareAttachmentsModule", "present", attachment("data:text/plain;base64,aGVsbG8=", "../escape.txt")).code)
    }

    @Test
    fun aLocalFileThatIsMissingRejectsInsteadOfBeingShared() {
        val host = JsHost.start()
        val missing = File(host.activity.filesDir, "logs/missing.txt")

        // A file URL pointing at no existing file gets the same invalid_attachment code instead of
        // being shared.
        assertEquals("invalid_attachment", host.native("ShareAttachmentsModule", "present", attachment("file://${missing.path}", "missing.txt")).code)
    }
}
