/*
 * Launches the system document picker and turns its result into a UI event. openFilePicker starts
 * the picker with a fixed request code. The activity-callback flow keeps only results carrying
 * that code and maps each one to FileSelected or FileNotSelected. Callers receive these events
 * through observeUiEventsFlow.
 */
package eu.mirivo.verification.core.rib.filepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import eu.mirivo.android.rib.CoActivityEvents
import eu.mirivo.android.rib.lifecycle.ActivityCallbackEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class FilePickerRibPresenter @Inject constructor(
    private val activity: Activity,
    activityEvents: CoActivityEvents,
) {

    companion object {
        /**
         * The launch and the result filter share this request code, so results started with any
         * other code are ignored.
         */
        private const val REQUEST_PICK_FILE = 5132
    }

    private val fileSelectionEvents: Flow<UiEvent> = activityEvents.callbacksFlow()
        .filterIsInstance<ActivityCallbackEvent.ActivityResult>()
        .filter { it.requestCode == REQUEST_PICK_FILE }
        .map { mapFilePickerResult(it) }

    fun observeUiEventsFlow(): Flow<UiEvent> = merge(
        fileSelectionEvents,
    )

    fun openFilePicker(supportedTypes: List<String>?) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            // The type is a wildcard so EXTRA_MIME_TYPES alone narrows the choices; when
            // supportedTypes is null, any file type is offered.
            setType("*/*")
            supportedTypes?.let { putExtra(Intent.EXTRA_MIME_TYPES, supportedTypes.toTypedArray()) }
        }
        activity.startActivityForResult(intent, REQUEST_PICK_FILE)
    }

    internal fun mapFilePickerResult(event: ActivityCallbackEvent.ActivityResult): FilePickerRibPresenter.UiEvent {
        // A cancelled picker and an OK result without a URI both produce FileNotSelected.
        return if (event.resultCode == Activity.RESULT_OK &&
            event.data?.data != null) {
            val file = event.data?.data!!
            FilePickerRibPresenter.UiEvent.FileSelected(file)
        } else {
            UiEvent.FileNotSelected
        }
    }

    sealed interface UiEvent {
        data class FileSelected(val file: Uri) : UiEvent
        data object FileNotSelected : UiEvent
    }
}
