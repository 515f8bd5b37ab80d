/*
 * Opens things outside the app through Android intents: URLs, shares, files and location settings.
 * IntentRouterImpl (ribsshared) is the implementation.
 */
package eu.mirivo.client.intent

import androidx.annotation.StringRes
import java.io.File

interface IntentRouter {

    /**
     * Opens [url]; when no app can, the [errorMsg] string is shown.
     */
    fun openUrl(url: String, @StringRes errorMsg: Int)

    fun share(content: ShareContent)

    fun share(files: List<File>)

    fun open(file: File)

    fun openLocationSettings()

    /**
     * Text, and optionally a file and a subject, to share through the system chooser titled
     * [appChooserTitle].
     */
    data class ShareContent(
        val text: String,
        val appChooserTitle: String? = null,
        val subject: String? = null,
        val file: File? = null,
    )
}
