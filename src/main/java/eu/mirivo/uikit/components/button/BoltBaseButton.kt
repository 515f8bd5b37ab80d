/*
 * Holds the size, style and loading flags shared by the kit's buttons, and each setter immediately
 * calls an abstract hook that subclasses implement to redraw. Subclasses work out their visual
 * state through findCurrentState. They can push the enabled flag down their whole view tree with
 * setEnabledInternal.
 */
package eu.mirivo.uikit.components.button

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import eu.mirivo.uikit.components.button.attrs.BoltButtonSize
import eu.mirivo.uikit.components.button.attrs.BoltButtonStyle

abstract class BoltBaseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var size: BoltButtonSize = BoltButtonSize.L
        set(value) {
            field = value
            applySize()
        }

    var style: BoltButtonStyle = BoltButtonStyle.Primary
        set(value) {
            field = value
            applyStyle()
        }

    // Subclasses read and preset it while inflating; the JVM names keep clear of isLoading()/setLoading().
    @get:JvmName("loadingFlag") @set:JvmName("loadingFlag")
    protected var isLoading: Boolean = false

    fun isLoading() = isLoading

    fun setLoading(value: Boolean) {
        isLoading = value
        applyLoading()
    }

    /**
     * While loading, this layout skips its own touch handling and reports the event as unconsumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isLoading) false else super.onTouchEvent(event)
    }

    protected abstract fun applyLoading()

    protected abstract fun applySize()

    protected abstract fun applyStyle()

    /**
     * Recurses depth-first, so a nested group's children are updated before the group itself;
     * groups with no children are only set directly.
     */
    protected fun ViewGroup.setEnabledInternal(isEnabled: Boolean) {
        children.forEach { child ->
            if (child is ViewGroup && child.childCount != 0) {
                child.setEnabledInternal(isEnabled)
            }
            child.isEnabled = isEnabled
        }
    }

    /**
     * The order of the branches sets precedence: a button that is loading, disabled and pressed at
     * once reports LOADING.
     */
    protected fun findCurrentState(): BoltButtonStyle.BoltButtonState = when {
        isLoading -> BoltButtonStyle.BoltButtonState.LOADING
        !isEnabled -> BoltButtonStyle.BoltButtonState.DISABLED
        isPressed -> BoltButtonStyle.BoltButtonState.PRESSED
        else -> BoltButtonStyle.BoltButtonState.ENABLED
    }

    init {
        isClickable = true
        isFocusable = true
    }
}
