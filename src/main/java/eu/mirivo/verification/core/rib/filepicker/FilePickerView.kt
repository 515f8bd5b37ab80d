/*
 * An empty view filled with the LAYER_FLOOR_1 theme colour, serving as the file-picker RIB's view
 * with no content of its own.
 */
package eu.mirivo.verification.core.rib.filepicker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.extensions.disableClickThrough

class FilePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    init {

        setBackgroundColor(context.requireColor(UiKitColorName.LAYER_FLOOR_1))

        disableClickThrough()

    }

}
