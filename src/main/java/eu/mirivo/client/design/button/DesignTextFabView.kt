/*
 * The round map button of DesignButtonsContainer: an icon, optionally followed by a text (the
 * button then grows into a pill), on a rounded background of a settable colour, with an optional
 * badge dot. It is shown and hidden at once or with a scale and fade animation; isHidden tells
 * whether it is hidden or on its way out.
 */
package eu.mirivo.client.design.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import eu.mirivo.client.design.databinding.DesignFabBinding
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.extensions.inflater

class DesignTextFabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DesignFabBinding.inflate(inflater(), this)

    /**
     * A pill: the corner radius is set to half the height on every size change.
     */
    private val roundBackground = GradientDrawable()

    /**
     * True from the start of a hide until the next show.
     */
    var isHidden: Boolean = false
        private set

    init {
        binding.roundContainer.background = roundBackground
        binding.roundContainer.clipToOutline = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        roundBackground.cornerRadius = h / 2f
    }

    /**
     * Null or blank text leaves only the icon.
     */
    fun setText(text: String?) {
        binding.text.text = text
        binding.text.isVisible = !text.isNullOrBlank()
    }

    fun setImage(image: ImageUiModel?) {
        binding.icon.setImage(image)
    }

    override fun setBackgroundColor(color: Int) {
        roundBackground.setColor(color)
    }

    fun setBadgeVisible(isVisible: Boolean) {
        binding.badge.isVisible = isVisible
    }

    fun setBadgeBackgroundTint(tint: ColorStateList) {
        binding.badge.backgroundTintList = tint
    }

    fun show() {
        animate().cancel()
        isHidden = false
        alpha = 1f
        scaleX = 1f
        scaleY = 1f
        visibility = View.VISIBLE
    }

    fun hide() {
        animate().cancel()
        isHidden = true
        visibility = View.INVISIBLE
    }

    /**
     * Grows and fades in from wherever a running hide left the button.
     */
    fun showAnimated() {
        animate().cancel()
        if (visibility != View.VISIBLE) {
            alpha = 0f
            scaleX = 0f
            scaleY = 0f
        }
        isHidden = false
        visibility = View.VISIBLE
        animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(ANIMATION_DURATION_MS).start()
    }

    /**
     * Shrinks and fades out, then becomes GONE (it leaves the layout) or, with isGone false,
     * INVISIBLE (it keeps its place); endAction runs once the button is hidden.
     */
    fun hideAnimated(isGone: Boolean = true, endAction: (() -> Unit)? = null) {
        animate().cancel()
        isHidden = true
        animate().alpha(0f).scaleX(0f).scaleY(0f).setDuration(ANIMATION_DURATION_MS)
            .withEndAction {
                visibility = if (isGone) View.GONE else View.INVISIBLE
                endAction?.invoke()
            }
            .start()
    }

    private companion object {
        const val ANIMATION_DURATION_MS = 200L
    }
}
