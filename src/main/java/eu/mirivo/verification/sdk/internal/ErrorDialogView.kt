/*
 * Error dialog view that inflates rib_dialog_error into itself over a semi-transparent background,
 * fits system windows, turns off clipping and sets an elevation of 10 dp converted to pixels.
 */
package eu.mirivo.verification.sdk.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import eu.mirivo.verification.R

internal class ErrorDialogView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    init {
        inflate(context, R.layout.rib_dialog_error, this)
        setBackgroundColor(resolveColor(R.color.transparent_500))
        fitSystemWindows()
        disableClipping()
        elevation = context.dpToPx(10f)
    }

    companion object
}
