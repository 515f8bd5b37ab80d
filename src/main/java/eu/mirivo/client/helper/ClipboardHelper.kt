/*
 * Copies plain text to the system clipboard under a fixed label, replacing whatever primary clip
 * was there.
 */
package eu.mirivo.client.helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import dagger.Reusable
import javax.inject.Inject

@Reusable
class ClipboardHelper @Inject constructor(context: Context) {

    /**
     * Resolved on the first copy rather than at construction; requireNotNull throws
     * IllegalArgumentException when the system service is unavailable.
     */
    private val clipboard: ClipboardManager by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(ContextCompat.getSystemService(context, ClipboardManager::class.java))
    }

    fun copy(data: String) {
        copyToClipboard(data)
    }

    private fun copyToClipboard(message: String) {
        val data = ClipData.newPlainText(CLIPBOARD_LABEL, message)
        clipboard.setPrimaryClip(data)
    }

    private companion object {

        const val CLIPBOARD_LABEL = "bolt"
    }
}
