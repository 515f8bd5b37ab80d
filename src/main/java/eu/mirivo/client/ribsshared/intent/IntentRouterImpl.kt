/*
 * Turns app requests into Android intents: opening a URL in a custom tab, sharing text or files
 * through the system chooser, viewing one file, and opening location settings. Files are exposed
 * as FileProvider content URIs under the authority packageName plus ".images.fileprovider", with
 * read permission granted to the receiving app. Every launch adds FLAG_ACTIVITY_NEW_TASK because
 * the injected context may not be an Activity. When no app can handle a share or view, a short
 * toast is shown instead.
 */
package eu.mirivo.client.ribsshared.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import dagger.Reusable
import eu.mirivo.client.extensions.openChromeTab
import eu.mirivo.client.extensions.tryStartActivity
import eu.mirivo.client.intent.IntentRouter
import eu.mirivo.client.resources.R
import java.io.File
import javax.inject.Inject

@Reusable
class IntentRouterImpl @Inject constructor(
    private val context: Context,
) : IntentRouter {

    override fun openUrl(url: String, errorMsg: Int) {
        context.openChromeTab(
            url = Uri.parse(url).normalizeScheme().toString(),
            errorMsg = errorMsg,
            flags = Intent.FLAG_ACTIVITY_NEW_TASK,
        )
    }

    override fun share(content: IntentRouter.ShareContent) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, content.text)
            content.file?.let { file ->
                val contentUri = FileProvider.getUriForFile(context, "${context.packageName}.images.fileprovider", file)
                // When a file is attached, the resolver's MIME type for it replaces "text/plain";
                // the text extra stays on the intent.
                type = context.contentResolver.getType(contentUri)
                putExtra(Intent.EXTRA_STREAM, contentUri)
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            content.subject?.let { subject ->
                putExtra(Intent.EXTRA_SUBJECT, subject)
            }
        }

        // The new-task flag goes on the chooser wrapper, which is the intent actually started from
        // the context.
        Intent.createChooser(intent, content.appChooserTitle)
            .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            .tryStartActivity(context) { showMessage(R.string.dialog_share_no_apps_found_toast) }
    }

    override fun open(file: File) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            val contentUri = FileProvider.getUriForFile(context, "${context.packageName}.images.fileprovider", file)
            setDataAndType(contentUri, context.contentResolver.getType(contentUri))
            putExtra(Intent.EXTRA_STREAM, contentUri)
            // Plain assignment comes first and addFlags comes after, so both flags survive;
            // reversing them would drop FLAG_ACTIVITY_NEW_TASK.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        intent.tryStartActivity(context) { showMessage(R.string.dialog_share_no_apps_found_toast) }
    }

    override fun share(files: List<File>) {
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            // A wildcard type is used because the files may have different MIME types.
            type = "*/*"
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // URIs keep the order of the input files, and an empty list sends an empty stream
            // extra.
            val contentUris = ArrayList<Uri>(files.size).apply {
                files.forEach {
                    val contentUri = FileProvider.getUriForFile(
                        context, "${context.packageName}.images.fileprovider", it
                    )
                    add(contentUri)
                }
            }
            putParcelableArrayListExtra(
                Intent.EXTRA_STREAM, ArrayList(contentUris)
            )
        }

        Intent.createChooser(intent, context.getString(R.string.share_multiple_files_chooser_name))
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.tryStartActivity(context) {
                showMessage(R.string.dialog_share_no_apps_found_toast)
            }
    }

    override fun openLocationSettings() {
        Intent().apply {
            action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.also {
            // This call starts the activity directly, without the toast fallback the other methods
            // use.
            context.startActivity(it)
        }
    }

    private fun showMessage(@StringRes messageRes: Int) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
    }
}
