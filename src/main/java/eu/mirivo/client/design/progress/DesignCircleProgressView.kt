/*
 * The design system's circular progress: an indeterminate material circular indicator in the
 * theme's primary action colour.
 */
package eu.mirivo.client.design.progress

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.progressindicator.CircularProgressIndicator

class DesignCircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.circularProgressIndicatorStyle,
) : CircularProgressIndicator(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = true
    }

    fun setProgressDrawableColorRes(@ColorRes colorRes: Int) {
        setIndicatorColor(ContextCompat.getColor(context, colorRes))
    }
}
