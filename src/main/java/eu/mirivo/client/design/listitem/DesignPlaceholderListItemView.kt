/*
 * A list row showing a loading placeholder, inflated from its binding directly into this
 * ConstraintLayout. Construction gives it a selectable background, a minimum height and big side
 * paddings taken from resources. After that, the only thing callers can change is the
 * placeholder's width.
 */
package eu.mirivo.client.design.listitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import eu.mirivo.client.design.databinding.DesignPlaceholderListItemBinding
import eu.mirivo.client.extensions.dimenPx
import eu.mirivo.client.extensions.updatePaddings
import eu.mirivo.client.resources.R

class DesignPlaceholderListItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    sealed class PlaceholderSize {
        object MatchParent : PlaceholderSize()
        class Px(val value: Int) : PlaceholderSize()
    }

    private val binding: DesignPlaceholderListItemBinding

    init {
        binding = DesignPlaceholderListItemBinding.inflate(LayoutInflater.from(context), this)

        setBackgroundResource(R.drawable.selectable_background)
        setMinHeight(context.dimenPx(R.dimen.height_normal))
        updatePaddings(
            start = context.dimenPx(R.dimen.big_side_margin),
            end = context.dimenPx(R.dimen.big_side_margin),
        )
    }

    /**
     * MatchParent maps to MATCH_CONSTRAINT, which in ConstraintLayout fills the space between the
     * placeholder's constraints rather than the whole parent. Px sets an exact pixel width.
     * Because PlaceholderSize is sealed, the when needs no else branch.
     */
    fun setLoadingPlaceholderWidth(value: PlaceholderSize) {
        binding.loadingPlaceholder.updateLayoutParams<ViewGroup.LayoutParams> {
            width = when (value) {
                is PlaceholderSize.MatchParent -> ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                is PlaceholderSize.Px -> value.value
            }
        }
    }
}
