/*
 * Opens the file chooser a web page asks for (an <input type="file">) and hands the picked files
 * back to the WebView's callback when the activity reports the result.
 */
package eu.mirivo.android.webview.delegate

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import eu.mirivo.android.rib.RxActivityEvents
import eu.mirivo.android.rib.lifecycle.ActivityCallbackEvent
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

class OpenFileChooserDelegate @Inject constructor(
    private val activity: Activity,
    private val rxActivityEvents: RxActivityEvents,
) {

    /**
     * Starts the chooser described by [chooserParams]. [resultReceiver] gets the picked Uris, or
     * null when nothing was picked or no app can pick files; the WebView waits for exactly one
     * answer. Disposing the result stops waiting for the activity result.
     */
    fun openFileChooser(
        chooserParams: WebChromeClient.FileChooserParams,
        resultReceiver: ValueCallback<Array<Uri>?>,
    ): Disposable {
        val resultDisposable = rxActivityEvents.callbacks()
            .ofType(ActivityCallbackEvent.ActivityResult::class.java)
            .filter { it.requestCode == REQUEST_CODE_FILE_CHOOSER }
            .firstElement()
            .subscribe { result ->
                resultReceiver.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
                )
            }
        return try {
            activity.startActivityForResult(chooserParams.createIntent(), REQUEST_CODE_FILE_CHOOSER)
            resultDisposable
        } catch (e: ActivityNotFoundException) {
            resultDisposable.dispose()
            resultReceiver.onReceiveValue(null)
            Disposables.disposed()
        }
    }

    private companion object {
        const val REQUEST_CODE_FILE_CHOOSER = 4711
    }
}
