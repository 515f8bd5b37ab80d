/*
 * Implements the switch banner as a FrameLayout that inflates its own layout into itself. renderUi
 * pushes the model's text and switch state into the switch item and then stores the model. That
 * stored model alone drives getViewData and isEmpty until invalidateViewData clears it.
 * observeSwitchState reduces the switch item's state flow to the checked values of changes marked
 * as coming from the user.
 */
package eu.mirivo.client.design.bottomsheet.decorations

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import eu.mirivo.client.design.bottomsheet.decorations.BottomSheetBannerWithSwitchDecoration.Model
import eu.mirivo.client.design.databinding.DesignBannerWithSwitchDecorationViewBinding
import eu.mirivo.client.extensions.dimenPx
import eu.mirivo.client.extensions.updatePaddings
import eu.mirivo.client.resources.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class BottomSheetBannerWithSwitchDecorationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), BottomSheetBannerWithSwitchDecoration {

    override var onLastItemDismissedCallback: (() -> Unit)? = null

    override var isChecked: Boolean
        get() = binding.switchItem.isChecked
        set(value) {
            binding.switchItem.isChecked = value
        }

    private val binding = DesignBannerWithSwitchDecorationViewBinding.inflate(LayoutInflater.from(context), this)

    override val view = binding.root

    private var model: Model? = null

    init {
        // Neither children nor padding clip, so content may draw beyond this view's bounds.
        clipChildren = false
        clipToPadding = false
        // Default params give full width, content height and a top margin taken from resources.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = context.dimenPx(R.dimen.banner_decoration_top_margin)
        }

        // Clearing the switch item's background and horizontal padding lets it sit flush inside
        // the banner.
        binding.switchItem.background = null
        binding.switchItem.updatePaddings(start = 0, end = 0)
    }

    override fun renderUi(model: Model) {
        binding.switchItem.setTitle(model.body)
        binding.switchItem.isChecked = model.isSwitchOn
        // The model is stored only after the UI is updated, so isEmpty stays true until the first
        // render.
        this.model = model
    }

    override fun observeSwitchState(): Flow<Boolean> {
        // distinctUntilChanged compares whole pairs before the filter runs, so (true, from user)
        // right after (true, not from user) still passes and emits true.
        return binding.switchItem.getSwitchStateFlow()
            .distinctUntilChanged()
            .filter { (_, isFromUser) -> isFromUser }
            .map { (checked) -> checked }
    }

    override fun getViewData(): Model? {
        return model
    }

    override fun invalidateViewData() {
        model = null
    }

    override fun isEmpty(): Boolean {
        return model == null
    }

    /**
     * The factor is ignored; this banner keeps its size.
     */
    override fun shrink(factor: Float) {
    }
}
