/*
 * A pill-shaped label that shows one of three text states over a green or purple background.
 * Callers assign `state`, and its setter writes text, ellipsizing, color and background. After the
 * first state, once the view has a width, the setter animates bounds and text color over 200 ms.
 * Each width change installs a new outline provider, so the clipped corners keep a radius of half
 * the height. `showAppearAnimation` runs a separate scale-in before the next draw.
 */
package eu.mirivo.client.design.disclaimer

import android.content.Context
import android.graphics.Outline
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import eu.mirivo.client.design.animation.AnimationUtils
import eu.mirivo.client.design.databinding.DesignDisclaimerBinding
import eu.mirivo.client.extensions.color
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.doOnPreDraw
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.updatePaddings
import eu.mirivo.client.resources.R
import eu.mirivo.client.utils.TextColorTransition

class DesignAddressLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: DesignDisclaimerBinding = DesignDisclaimerBinding.inflate(inflater(), this)

    /**
     * Only read in `init`, so the label starts green until a state supplies its own background.
     */
    private var background: Background = Background.Green

    var state: State? = null
        set(value) {
            // `Text` is a data class, so a new `Text` with equal fields is skipped. `Loading` and
            // `LoadingWithPreviousState` compare by identity, so a fresh instance with the same
            // text is applied again.
            if (field == value) return

            // Animate only changes after the first state once the view has been laid out
            if (field != null && width != 0) {
                val transition = TransitionSet().apply {
                    interpolator = AnimationUtils.easeInOutInterpolator
                    ordering = TransitionSet.ORDERING_TOGETHER
                    duration = 200
                    addTarget(this@DesignAddressLabelView)
                    addTarget(binding.textView)
                    addTarget(binding.chevronRight)
                    addTransition(ChangeBounds())
                    addTransition(TextColorTransition())
                }
                // `beginDelayedTransition` must run before the view changes below, so it records
                // their starting bounds and colors. If the parent is not a `ViewGroup`, the
                // changes apply without animation.
                parent.let { it as? ViewGroup }
                    ?.also {
                        TransitionManager.beginDelayedTransition(it, transition)
                    }
            }

            when (value) {
                is State.Loading -> {
                    binding.textView.text = value.text
                    binding.textView.setTextColor(context.color(R.color.content_primary_inv))
                    binding.textView.ellipsize = TextUtils.TruncateAt.END
                    setBackground(value.background)
                }
                is State.LoadingWithPreviousState -> {
                    // This state keeps whatever text is already shown, dims its color and
                    // truncates it in the middle. It falls back to `defaultText` only when nothing
                    // has been shown yet. It never touches the background.
                    if (binding.textView.text.isEmpty()) {
                        binding.textView.text = value.defaultText
                        binding.textView.ellipsize = TextUtils.TruncateAt.END
                        binding.textView.setTextColor(context.color(R.color.content_primary_inv))
                    } else {
                        binding.textView.ellipsize = TextUtils.TruncateAt.MIDDLE
                        binding.textView.setTextColor(context.color(R.color.content_primary_inv_opacity_48))
                    }
                }
                is State.Text -> {
                    // Only `Truncate.MIDDLE` selects middle ellipsizing; every other value gets
                    // `END`.
                    if (value.truncate == Truncate.MIDDLE) {
                        binding.textView.ellipsize = TextUtils.TruncateAt.MIDDLE
                    } else {
                        binding.textView.ellipsize = TextUtils.TruncateAt.END
                    }
                    binding.textView.text = value.text
                    binding.textView.setTextColor(context.color(R.color.content_primary_inv))
                    setBackground(value.background)
                }
                null -> Unit
            }

            // The field is stored last, so the animation check above still sees the previous
            // state.
            field = value
        }

    init {
        val defaultPadding = context.dpToPx(DEFAULT_PADDING_DP)
        val paddingStart = context.dpToPx(PADDING_START_DP)
        updatePaddings(paddingStart, defaultPadding, defaultPadding, defaultPadding)
        setBackground(background)
        // Clips the drawable background to the rounded outline built in
        // `getOutlineProviderInternal`.
        clipToOutline = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (oldw != w) {
            outlineProvider = getOutlineProviderInternal()
        }
    }

    fun showAppearAnimation() {
        // Scaling is deferred to the next pre-draw, so the view is already laid out. It starts at
        // `APPEAR_SCALE` and shrinks to its normal size over 200 ms.
        doOnPreDraw {
            scaleY = APPEAR_SCALE
            scaleX = APPEAR_SCALE
            animate()
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(AnimationUtils.materialAppearInterpolator)
                .setDuration(200)
                .start()
        }
    }

    private fun getOutlineProviderInternal() = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The radius is half the current height, giving fully round ends. For example, a 40 px
            // tall label gets a 20 px corner radius.
            outline.setRoundRect(0, 0, view.width, view.height, height / 2f)
        }
    }

    private fun setBackground(background: Background) {
        // This resolves to the `View.setBackground(Drawable)` overload, not a recursive call,
        // because the argument is a `Drawable`.
        setBackground(context.drawable(background.drawable))
    }

    /**
     * `drawable` holds a drawable resource id, which `setBackground(Background)` resolves through
     * the context.
     */
    sealed class Background(val drawable: Int) {

        object Green : Background(drawable = R.drawable.green_selectable_background)

        object Purple : Background(drawable = R.drawable.purple_selectable_background)
    }

    sealed class State {

        class Loading(val text: String, val background: Background = Background.Green) : State()

        /**
         * Carries no background, so the previously set background stays.
         */
        class LoadingWithPreviousState(val defaultText: String) : State()

        data class Text(val text: String, val truncate: Truncate = Truncate.MIDDLE, val background: Background = Background.Green) : State()
    }

    enum class Truncate {
        MIDDLE, END
    }

    private companion object {

        /**
         * Used for the paddings in `init`, alongside `PADDING_START_DP`, and converted from dp to
         * pixels with `dpToPx`.
         */
        const val DEFAULT_PADDING_DP = 4f

        const val PADDING_START_DP = 8f

        const val APPEAR_SCALE = 1.2f
    }

}
