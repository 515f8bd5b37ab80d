/*
 * Builds a rate-ride banner as a ConstraintLayout that inflates its binding into itself. It uses a
 * tinted selectable background and equal 12 dp padding on all sides. Rating selections from the
 * binding's rating view are forwarded to a caller-supplied lambda. setModel fills in the title and
 * subtitle texts, and resetRating clears the rating.
 */
package eu.mirivo.client.design.rating

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.databinding.DesignRateRideBannerBinding
import eu.mirivo.client.design.selection.DesignRatingView
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.tint
import eu.mirivo.client.extensions.updateHorizontalPaddings
import eu.mirivo.client.extensions.updateVerticalPaddings
import eu.mirivo.client.extensions.withTextOrGone
import eu.mirivo.client.resources.R

class DesignRateRideBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent, and public so callers can reach the child views
     * directly.
     */
    val binding: DesignRateRideBannerBinding = DesignRateRideBannerBinding.inflate(inflater(), this)

    init {
        // The selectable background is tinted with the theme's secondary neutral background color.
        background = context.drawable(R.drawable.selectable_bg_inline_notification).tint(context.requireColor(UiKitColorName.BG_NEUTRAL_SECONDARY))
        updateHorizontalPaddings(context.dpToPx(PADDING_DP))
        updateVerticalPaddings(context.dpToPx(PADDING_DP))
    }

    fun setRatingListener(onRatingSelected: (Int) -> Unit) {
        // Wraps the plain lambda in a DesignRatingView.Listener, so callers never implement the
        // interface themselves.
        binding.rating.setListener(object : DesignRatingView.Listener {
            override fun onSelectRating(rating: Int) {
                onRatingSelected(rating)
            }
        })
    }

    fun resetRating() {
        binding.rating.resetRating(true)
    }

    fun setModel(model: Model) {
        binding.title.text = model.title
        // The title is required and set directly; the nullable subtitle goes through
        // withTextOrGone instead.
        binding.subtitle.withTextOrGone(model.subtitle)
    }

    /**
     * Text content for the banner; title is required and subtitle may be null.
     */
    data class Model(
        val title: String,
        val subtitle: String?
    )

    private companion object {
        private const val PADDING_DP = 12f
    }
}
