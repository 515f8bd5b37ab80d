/*
 * Holds the form screen's generated binding, inflated into this FrameLayout, and on construction
 * paints the background with the theme's LAYER_FLOOR_1 colour and calls disableClickThrough.
 */
package eu.mirivo.verification.core.rib.formbuilder

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.extensions.disableClickThrough
import eu.mirivo.client.extensions.inflater
import eu.mirivo.verification.core.databinding.RibFormBuilderBinding

/** The form screen: a toolbar, the list of form rows and the bottom button container. */
class FormBuilderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    val binding = RibFormBuilderBinding.inflate(inflater(), this)

    init {
        // The colour is looked up by name through the context rather than given as a fixed value.
        setBackgroundColor(context.requireColor(UiKitColorName.LAYER_FLOOR_1))
        disableClickThrough()
    }
}
