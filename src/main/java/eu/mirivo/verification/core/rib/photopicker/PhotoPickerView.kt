/*
 * Frame layout that holds the photo picker screen. It inflates its binding into itself and sets a
 * themed background colour from LAYER_FLOOR_1. It also calls disableClickThrough.
 */
package eu.mirivo.verification.core.rib.photopicker

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.extensions.disableClickThrough
import eu.mirivo.client.extensions.inflater
import eu.mirivo.verification.core.databinding.RibPhotoPickerBinding

internal class PhotoPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The binding is inflated with this view as its parent, so its views exist once construction
     * ends and the presenter can use the progress indicator right away.
     */
    val binding = RibPhotoPickerBinding.inflate(inflater(), this)

    init {
        setBackgroundColor(context.requireColor(UiKitColorName.LAYER_FLOOR_1))
        disableClickThrough()
    }
}
