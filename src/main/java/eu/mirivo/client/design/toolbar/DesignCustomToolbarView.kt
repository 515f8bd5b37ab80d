/*
 * Builds a toolbar row by inflating a back button, a title container and an action button into
 * this ConstraintLayout, then sizing, padding and colouring the row in init. Callers swap the
 * middle content through setTitleView, configure or hide the right button with setActionButton,
 * and read taps on the two buttons as Flows. Subclasses can fill titleContainer through the public
 * binding, which is ready before their own initializers run.
 */
package eu.mirivo.client.design.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.databinding.DesignCustomToolbarContentBinding
import eu.mirivo.client.extensions.color
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.tint
import eu.mirivo.client.resources.R
import kotlinx.coroutines.flow.Flow
import reactivecircus.flowbinding.android.view.clicks

/**
 * A custom toolbar implementation with a back button on the left side, a custom title view in the middle of the view and
 * action button which also displays on the right hand side of the toolbar.
 */
open class DesignCustomToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: DesignCustomToolbarContentBinding = DesignCustomToolbarContentBinding.inflate(inflater(), this)

    init {
        // The minimum height comes from the theme's action bar size, or 56dp when the theme does
        // not define it.
        minimumHeight = calculateMinHeight()
        val verticalPadding = context.dpToPx(V_PADDING_DP)
        setBackgroundColor(context.requireColor(UiKitColorName.LAYER_FLOOR_1))
        setPadding(0, verticalPadding, 0, verticalPadding)
        // Lets children draw outside the row's bounds instead of being clipped at its edges.
        clipChildren = false
        setBackButtonImageResource()
    }

    fun observeBackClicks(): Flow<Unit> = binding.backButton.clicks()
    fun observeActionButtonClicks(): Flow<Unit> = binding.actionButton.clicks()

    fun setTitleView(view: View?) {
        // Any previous title view, including content inflated by subclasses, is removed; a null
        // view leaves the container empty.
        binding.titleContainer.removeAllViews()
        view?.let { binding.titleContainer.addView(it) }
    }

    /**
     * @param iconButton set a button icon, tint color and content description. Set `null` to hide it.
     */
    fun setActionButton(iconButton: ActionButtonModel?) {
        when (iconButton) {
            null -> {
                binding.actionButton.isVisible = false
                // Clearing the description keeps a hidden button from carrying leftover
                // accessibility text.
                binding.actionButton.contentDescription = null
            }
            else -> {
                binding.actionButton.isVisible = true
                // With a tintColor the drawable is passed through tint using the colour from
                // context.color; without one it is shown as supplied.
                val drawable = when (iconButton.tintColor) {
                    null -> iconButton.drawable
                    else -> iconButton.drawable.tint(context.color(iconButton.tintColor))
                }
                binding.actionButton.setImageDrawable(drawable)
                binding.actionButton.contentDescription = iconButton.contentDescription
            }
        }
    }

    fun setBackButtonVisible(isVisible: Boolean) {
        binding.backButton.isEnabled = isVisible
        // INVISIBLE rather than GONE keeps the button's space in the layout, and disabling it
        // stops clicks while it is hidden.
        binding.backButton.isInvisible = !isVisible
    }

    class ActionButtonModel(
        val drawable: Drawable,
        val tintColor: Int? = null,
        val contentDescription: String?,
    )

    private fun calculateMinHeight(): Int {
        val tv = TypedValue()
        if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // Converts the resolved dimension to pixels using the current display metrics.
            return TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        }
        return context.dpToPx(DEFAULT_HEIGHT_DP)
    }

    private fun setBackButtonImageResource() {
        when {
            // In right-to-left layouts the back arrow points right, mirroring the left arrow used
            // otherwise.
            isRtlLayout() -> binding.backButton.setImageResource(R.drawable.ic_arrow_right)
            else -> binding.backButton.setImageResource(R.drawable.ic_arrow_left)
        }
    }

    private fun isRtlLayout(): Boolean = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    private companion object {
        const val DEFAULT_HEIGHT_DP = 56f
        const val V_PADDING_DP = 8f
    }
}
