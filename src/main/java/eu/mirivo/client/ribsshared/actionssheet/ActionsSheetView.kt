/*
 * Bottom-sheet panel that shows an optional title and subtitle above a list of action items. Each
 * title or subtitle update rechecks whether any title is visible. Only a change in that answer
 * resets the list's top margin and the panel's top content offset, and that offset also depends on
 * whether the close button is shown.
 */
package eu.mirivo.client.ribsshared.actionssheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetContentLayout
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetPanel
import eu.mirivo.client.design.extensions.withTextOrGone
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.ribsshared.databinding.RibActionsSheetBinding
import eu.mirivo.client.utils.throwInDebug

class ActionsSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    DesignBottomSheetPanel(context, attrs, defStyle) {

    private val binding = RibActionsSheetBinding.inflate(inflater())

    /**
     * The inflated content becomes the sheet's sliding content, and the returned layout owns the
     * close button and the top content offset.
     */
    private val contentView: DesignBottomSheetContentLayout = setSlidingContentView(binding.root)

    init {
        setDraggable(false)
    }

    private companion object {
        const val TOP_MARGIN_VISIBLE_TITLES_DP = 16f

        const val TOP_MARGIN_INVISIBLE_TITLES_DP = 8f
    }

    fun prepareRecyclerView(actionsSheetAdapter: ActionsSheetAdapter) {
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = actionsSheetAdapter
    }

    fun setActionsSheetTitle(title: TextUiModel?) {
        binding.actionsSheetTitle.withTextOrGone(title)
        processTitlesVisibility()
    }

    fun setActionsSheetSubTitle(subtitle: TextUiModel?) {
        binding.actionsSheetSubtitle.withTextOrGone(subtitle)
        processTitlesVisibility()
    }

    fun setCloseButtonVisible(closeIconVisible: Boolean) {
        contentView.setCloseButtonVisible(closeIconVisible)
        updateTopOffset()
    }

    private fun updateTopOffset() {
        // The default offset stays whenever something sits at the top, for example a hidden close
        // button with a shown title; with neither, the content starts flush at 0.
        if (contentView.isCloseButtonVisible || areTitlesVisible == true) {
            contentView.setDefaultTopContentOffset()
        } else {
            contentView.setTopContentOffset(0)
        }
    }

    /**
     * This is null until the first title update, so that first call always applies the margin and
     * the offset.
     */
    private var areTitlesVisible: Boolean? = null

    private fun processTitlesVisibility() {
        // Either view being visible counts, so a shown title with a gone subtitle gives true.
        val areTitlesVisible = binding.actionsSheetTitle.isVisible || binding.actionsSheetSubtitle.isVisible
        if (areTitlesVisible != this.areTitlesVisible) {
            applyTopMarginToRecyclerView(areTitlesVisible)
            this.areTitlesVisible = areTitlesVisible

            updateTopOffset()
        }
    }

    private fun applyTopMarginToRecyclerView(isTitlesVisible: Boolean) {
        val recyclerViewParams = binding.recyclerView.layoutParams as? ViewGroup.MarginLayoutParams
        // Without margin layout params, no margin is applied.
        if (recyclerViewParams == null) throwInDebug("ActionsSheetRib: wrong layoutParams for the recyclerView")
        else {
            val topMargin = if (isTitlesVisible) {
                TOP_MARGIN_VISIBLE_TITLES_DP
            } else {
                TOP_MARGIN_INVISIBLE_TITLES_DP
            }
            // With titles visible the top margin is 16 dp, converted to pixels; with none it is 8
            // dp.
            recyclerViewParams.setMargins(0, context.dpToPx(topMargin), 0, 0)
            binding.recyclerView.layoutParams = recyclerViewParams
        }
    }
}
