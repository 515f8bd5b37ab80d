/*
 * Opens the system photo picker for one image and turns its activity result into UI events, and
 * shows or hides the view's progress indicator. openPhotoPicker starts the picker under
 * REQUEST_PICK_PHOTO. photoSelectionEvents then keeps only activity results with that code and
 * maps each one through mapPhotoPickerResult. The outcome reaches callers only through
 * observeUiEventsFlow, not as a return value.
 */
package eu.mirivo.verification.core.rib.photopicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import eu.mirivo.android.rib.CoActivityEvents
import eu.mirivo.android.rib.lifecycle.ActivityCallbackEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

internal class PhotoPickerRibPresenter @Inject constructor(
    private val activity: Activity,
    private val view: PhotoPickerView,
    activityEvents: CoActivityEvents,
) {

    /**
     * Results that carry any other request code are dropped here, so this flow only ever emits the
     * outcome of openPhotoPicker.
     */
    private val photoSelectionEvents: Flow<UiEvent> = activityEvents
        .callbacksFlow()
        .filterIsInstance<ActivityCallbackEvent.ActivityResult>()
        .filter { it.requestCode == REQUEST_PICK_PHOTO }
        .map { mapPhotoPickerResult(it) }

    sealed interface UiEvent {
        data class PhotoSelected(val photoUri: Uri, val previewMaxWidthPx: Int) : UiEvent
        data object PhotoNotSelected : UiEvent
    }

    fun observeUiEventsFlow(): Flow<UiEvent> = merge(
        photoSelectionEvents,
    )

    fun openPhotoPicker() {
        val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        val intent = ActivityResultContracts.PickVisualMedia().createIntent(activity, request)
        // This request code must match the filter in photoSelectionEvents, or the picker's result
        // would never be emitted.
        activity.startActivityForResult(intent, REQUEST_PICK_PHOTO)
    }

    fun showProgress() {
        view.binding.progressIndicator.show()
    }

    fun hideProgress() {
        view.binding.progressIndicator.hide()
    }

    fun mapPhotoPickerResult(event: ActivityCallbackEvent.ActivityResult): UiEvent {
        val data = event.data
        // A cancelled pick, a non-OK result code or a null intent all give PhotoNotSelected, and
        // so does an OK result that carries no URI.
        return if (event.resultCode == Activity.RESULT_OK && data != null) {
            // Single selection comes in data; some pickers only fill clip data
            val uri = data.data ?: getClipDataUri(data)
            if (uri != null) {
                UiEvent.PhotoSelected(
                    photoUri = uri,
                    previewMaxWidthPx = getDisplayWidth(),
                )
            } else {
                UiEvent.PhotoNotSelected
            }
        } else {
            UiEvent.PhotoNotSelected
        }
    }

    private fun getClipDataUri(intent: Intent): Uri? {
        // Gives the first non-null item URI, scanning from index 0; clip data that is absent or
        // has no URIs gives null.
        val clipData = intent.clipData ?: return null
        for (i in 0 until clipData.itemCount) {
            val uri = clipData.getItemAt(i).uri
            if (uri != null) return uri
        }
        return null
    }

    private fun getDisplayWidth(): Int {
        return activity.resources.displayMetrics.widthPixels
    }

    companion object {
        private const val REQUEST_PICK_PHOTO = 6132
    }
}
