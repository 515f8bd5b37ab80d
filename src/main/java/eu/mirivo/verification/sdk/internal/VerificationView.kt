/*
 * Constraint layout that inflates the form binding into itself, then sets a white background,
 * defaults and window-inset handling when created.
 */
package eu.mirivo.verification.sdk.internal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import eu.mirivo.verification.R

internal class VerificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Declared before init, so the inflated children exist when the init steps run.
     */
    val binding = RibFormBuilderBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(color(R.color.white))
        applyDefaults()
        setupWindowInsets()
    }
}
