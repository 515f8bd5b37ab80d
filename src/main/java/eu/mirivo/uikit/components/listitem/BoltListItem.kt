/*
 * Renders one horizontal list row made of a start slot, a selection slot, a center label stack
 * with optional top and bottom slots, an end slot and a chevron. The whole row is driven by one
 * immutable view state. setViewState compares the old and new state and reapplies only the parts
 * that differ. Each slot delegate turns slot content into a view and hands it to the attach and
 * detach callbacks here, which read gaps from the stored viewState, so that field must hold the
 * new state before any delegate runs. Clicks and checked changes are exposed both as listeners and
 * as Flows.
 */
package eu.mirivo.uikit.components.listitem

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.CheckResult
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import eu.mirivo.android.theme.R
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.util.intDimen
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.components.labelstack.BoltLabelStackPreset
import eu.mirivo.uikit.components.listitem.BoltListItemViewState.SelectionSlotPosition
import eu.mirivo.uikit.databinding.BoltListItemBinding
import eu.mirivo.uikit.slot.BaseSlotView
import eu.mirivo.uikit.slot.BoltSelectionSlotDelegate
import eu.mirivo.uikit.slot.BoltSelectionSlotResolver
import eu.mirivo.uikit.slot.BoltSlotDelegate
import eu.mirivo.uikit.slot.BoltSlotResolver
import eu.mirivo.uikit.slot.events.SelectionSlotClickEvent
import eu.mirivo.uikit.util.removeBottomGap
import eu.mirivo.uikit.util.removeEndGap
import eu.mirivo.uikit.util.removeStartGap
import eu.mirivo.uikit.util.removeTopGap
import eu.mirivo.uikit.util.setBottomGap
import eu.mirivo.uikit.util.setEndGap
import eu.mirivo.uikit.util.setStartGap
import eu.mirivo.uikit.util.setTopGap
import eu.mirivo.uikit.viewstate.BoltSlot
import eu.mirivo.uikit.viewstate.DimenRectangle
import eu.mirivo.uikit.viewstate.ViewStateUpdate
import kotlinx.coroutines.flow.Flow
import reactivecircus.flowbinding.android.view.clicks

/**
 * ListItem is the component for rendering lists. It can show primary and additional information
 * with binary metadata at the 2 ends.
 */
class BoltListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this row as the parent makes the layout's views children of this
     * LinearLayout. setSelectionSlotPositionInternal relies on this when it reorders them by
     * index.
     */
    private val binding: BoltListItemBinding = BoltListItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Last applied state. It is the baseline for diffing in setViewState and the source of gaps
     * for the attach callbacks.
     */
    private var viewState: BoltListItemViewState = BoltListItemViewState()

    /**
     * Each delegate owns one container FrameLayout. It gets a view for the slot content from its
     * resolver, sizes it with slotLayoutParams and adds or removes it through the matching attach
     * and detach callbacks.
     */
    private val startSlotDelegate: BoltSlotDelegate<BaseSlotView> = BoltSlotDelegate(
        owner = binding.startSlot,
        slotResolver = BoltSlotResolver(context),
        initLayoutParams = ::slotLayoutParams,
        attachSlot = ::attachStartSlot,
        detachSlot = ::detachStartSlot,
    )
    private val endSlotDelegate: BoltSlotDelegate<BaseSlotView> = BoltSlotDelegate(
        owner = binding.endSlot,
        slotResolver = BoltSlotResolver(context),
        initLayoutParams = ::slotLayoutParams,
        attachSlot = ::attachEndSlot,
        detachSlot = ::detachEndSlot,
    )
    /**
     * The selection slot uses its own resolver and delegate type, which also provide the
     * checked-state and click events exposed at the end of this class.
     */
    private val selectionSlotDelegate: BoltSelectionSlotDelegate = BoltSelectionSlotDelegate(
        owner = binding.selectionSlot,
        slotResolver = BoltSelectionSlotResolver(context),
        initLayoutParams = ::slotLayoutParams,
        attachSlot = ::attachSelectionSlot,
        detachSlot = ::detachSelectionSlot,
    )
    private val topSlotDelegate: BoltSlotDelegate<BaseSlotView> = BoltSlotDelegate(
        owner = binding.topSlot,
        slotResolver = BoltSlotResolver(context),
        initLayoutParams = ::slotLayoutParams,
        attachSlot = ::attachTopSlot,
        detachSlot = ::detachTopSlot,
    )
    private val bottomSlotDelegate: BoltSlotDelegate<BaseSlotView> = BoltSlotDelegate(
        owner = binding.bottomSlot,
        slotResolver = BoltSlotResolver(context),
        initLayoutParams = ::slotLayoutParams,
        attachSlot = ::attachBottomSlot,
        detachSlot = ::detachBottomSlot,
    )

    /**
     * This runs after all property initializers, so binding and every delegate already exist when
     * the initial state is applied.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The preset is set before any label view state, so the labels are styled before their
        // first content arrives.
        binding.labels.setPreset(BoltLabelStackPreset.listItem())
        setInitialViewState(viewState)
    }

    /**
     * This [viewState] must be used ONLY at initialization time.
     */
    private fun setInitialViewState(viewState: BoltListItemViewState) {
        // The field is assigned before the delegates are called, because their attach callbacks
        // read gaps from it.
        this.viewState = viewState

        binding.labels.setViewState(viewState.centerContent.labels)
        startSlotDelegate.setSlot(viewState.startSlot.content)
        endSlotDelegate.setSlot(viewState.endSlot.content)
        selectionSlotDelegate.setSlot(viewState.selectionSlot.content)
        setChevronInternal(getChevronCorrected(viewState))
        setPaddingInternal(viewState.padding)
    }

    /**
     * Sets the view state of this list item.
     *
     * @param viewState the new view state
     */
    fun setViewState(viewState: BoltListItemViewState) {
        // The field is replaced right after the diff is built, so attach callbacks fired by the
        // delegates below see the new gaps. For example, if only endSlot.gap changes, only the
        // endSlot.gap step runs and the end view stays in place.
        val update = ViewStateUpdate(this.viewState, viewState).also { this.viewState = viewState }

        update.doIfChanged({ centerContent.labels }) { binding.labels.setViewState(it) }
        update.doIfChanged({ centerContent.topSlot.content }) { topSlotDelegate.setSlot(it) }
        // A gap change with unchanged content is applied straight to the container. When content
        // changes, the attach callback applies the gap instead.
        update.doIfChanged({ centerContent.topSlot.gap }) { binding.topSlot.setBottomGap(it) }
        update.doIfChanged({ centerContent.bottomSlot.content }) { bottomSlotDelegate.setSlot(it) }
        update.doIfChanged({ centerContent.bottomSlot.gap }) { binding.bottomSlot.setTopGap(it) }
        update.doIfChanged({ startSlot.content }) { startSlotDelegate.setSlot(it) }
        update.doIfChanged({ startSlot.gap }) { binding.startSlot.setEndGap(it) }
        update.doIfChanged({ endSlot.content }) { endSlotDelegate.setSlot(it) }
        update.doIfChanged({ endSlot.gap }) { binding.endSlot.setStartGap(it) }
        update.doIfChanged({ selectionSlot.content }) { selectionSlotDelegate.setSlot(it) }
        // A position change moves the container and reapplies its padding, because the gap flips
        // to the other side.
        update.doIfChanged({ selectionSlot.position }) { setSelectionSlotPositionInternal(it) }
        // The whole new state is passed because the padding depends on both gap and position.
        update.doIfChanged({ selectionSlot.gap }) { setSelectionGapInternal(viewState) }
        // The diff uses the corrected chevron. If the selection content goes from Empty to a slot
        // while chevron.visible stays true, the computed visibility changes from true to false and
        // the chevron hides.
        update.doIfChanged({ getChevronCorrected(this) }) { setChevronInternal(it) }
        update.doIfChanged({ padding }) { setPaddingInternal(it) }
    }

    /**
     * Hides the chevron if the selection slot has content.
     */
    private fun getChevronCorrected(viewState: BoltListItemViewState) = BoltListItemViewState.Chevron(
        visible = viewState.chevron.visible && viewState.selectionSlot.content is BoltSlot.Empty,
        gap = viewState.chevron.gap,
    )

    /**
     * The icon and its tint are set again on every call. Only visibility and gap come from the
     * argument.
     */
    private fun setChevronInternal(chevron: BoltListItemViewState.Chevron) {
        binding.chevron.setViewState(BoltImageAsset.Attribute(R.attr.iconChevronForward, BoltColor.Semantic(UiKitColorName.CONTENT_TERTIARY)))
        binding.chevron.isVisible = chevron.visible
        // The chevron's gap is applied as its start padding, which separates it from the content
        // before it.
        binding.chevron.updatePaddingRelative(start = context.intDimen(chevron.gap))
    }

    private fun setPaddingInternal(paddings: DimenRectangle) {
        val start = context.intDimen(paddings.start)
        val top = context.intDimen(paddings.top)
        val end = context.intDimen(paddings.end)
        val bottom = context.intDimen(paddings.bottom)
        setPaddingRelative(start, top, end, bottom)
        // The minimum height is the vertical padding plus DIMENSION_800. With 12 px top and bottom
        // padding, the row is never shorter than 24 px plus DIMENSION_800, even when the content
        // is smaller.
        minimumHeight = top + bottom + context.intDimen(UiKitDimenName.DIMENSION_800)
    }

    private fun setSelectionSlotPositionInternal(position: SelectionSlotPosition) {
        val selectionSlotFrameLayout = binding.selectionSlot
        // The container is removed first, so childCount below counts only the other children.
        removeView(selectionSlotFrameLayout)
        val index = when (position) {
            SelectionSlotPosition.START -> 0
            // END inserts ahead of the last two remaining children. With five children left, index
            // 3 puts the slot fourth, and the old fourth and fifth children shift to the end.
            SelectionSlotPosition.END -> childCount - 2
        }
        addView(selectionSlotFrameLayout, index)

        // An empty container gets no padding here. attachSelectionSlot applies it when content
        // arrives.
        if (selectionSlotFrameLayout.childCount != 0) {
            setSelectionGapInternal(viewState)
        }
    }

    /**
     * The gap goes on the side facing the rest of the row. At END with an 8 px gap, start padding
     * is 8 and end padding is 0. At START it is the reverse.
     */
    private fun setSelectionGapInternal(viewState: BoltListItemViewState) {
        val gapPx = context.intDimen(viewState.selectionSlot.gap)
        val position = viewState.selectionSlot.position
        val paddingStart = if (position == SelectionSlotPosition.END) gapPx else 0
        val paddingEnd = if (position == SelectionSlotPosition.START) gapPx else 0
        val selectionSlotView: FrameLayout = binding.selectionSlot
        selectionSlotView.updatePaddingRelative(start = paddingStart, end = paddingEnd)
    }

    /**
     * Every slot view wraps its content inside its container FrameLayout.
     */
    internal fun slotLayoutParams(view: View): Unit = with(view) {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    /**
     * The gap comes from the stored viewState, which is why both setters update that field before
     * calling the delegates.
     */
    internal fun attachStartSlot(view: View): Unit = with(binding.startSlot) {
        addView(view)
        setEndGap(viewState.startSlot.gap)
    }

    /**
     * The gap set on attach is removed along with the view, so an emptied slot keeps no spacing.
     */
    internal fun detachStartSlot(view: View): Unit = with(binding.startSlot) {
        removeView(view)
        removeEndGap()
    }

    internal fun attachEndSlot(view: View): Unit = with(binding.endSlot) {
        addView(view)
        setStartGap(viewState.endSlot.gap)
    }

    internal fun detachEndSlot(view: View): Unit = with(binding.endSlot) {
        removeView(view)
        removeStartGap()
    }

    internal fun attachTopSlot(view: View): Unit = with(binding.topSlot) {
        addView(view)
        setBottomGap(viewState.centerContent.topSlot.gap)
    }

    internal fun detachTopSlot(view: View): Unit = with(binding.topSlot) {
        removeView(view)
        removeBottomGap()
    }

    internal fun attachBottomSlot(view: View): Unit = with(binding.bottomSlot) {
        addView(view)
        setTopGap(viewState.centerContent.bottomSlot.gap)
    }

    internal fun detachBottomSlot(view: View): Unit = with(binding.bottomSlot) {
        removeView(view)
        removeTopGap()
    }

    internal fun attachSelectionSlot(view: View): Unit = with(binding.selectionSlot) {
        addView(view)
        setSelectionGapInternal(viewState)
    }

    /**
     * Both paddings are reset to undo either side that setSelectionGapInternal may have set.
     */
    internal fun detachSelectionSlot(view: View): Unit = with(binding.selectionSlot) {
        removeView(view)
        updatePaddingRelative(start = 0, end = 0)
    }

    /**
     * Registers a listener to be invoked when the start slot is clicked.
     *
     * @param listener the listener
     */
    fun setStartSlotClickListener(listener: OnClickListener) {
        // The listener sits on the container, not on the slot view, so it survives slot content
        // changes. A view holds one click listener, so collecting startSlotClicks replaces this
        // listener, and the reverse also holds.
        binding.startSlot.setOnClickListener(listener)
    }

    /**
     * Observes clicks on the start slot.
     */
    @CheckResult
    fun startSlotClicks(): Flow<Unit> = binding.startSlot.clicks()

    /**
     * Registers a listener to be invoked when the end slot is clicked.
     *
     * @param listener the listener
     */
    fun setEndSlotClickListener(listener: OnClickListener) {
        // Same container-level behaviour as the start slot. The listener and endSlotClicks replace
        // each other.
        binding.endSlot.setOnClickListener(listener)
    }

    /**
     * Observes clicks on the end slot.
     */
    @CheckResult
    fun endSlotClicks(): Flow<Unit> = binding.endSlot.clicks()

    /**
     * Registers a listener to be invoked when the selection slot checked state changes.
     *
     * @param listener callback that is called when the selection slot checked state changes
     */
    fun setSelectionSlotCheckedListener(listener: (isChecked: Boolean) -> Unit) {
        // Forwarded to the selection delegate, which owns the checked state of whatever view it
        // resolved.
        selectionSlotDelegate.setSelectionSlotCheckedListener(listener)
    }

    /**
     * Observes changes of selection slot checked state.
     */
    @CheckResult
    fun selectionSlotCheckedChanges(): Flow<Boolean> = selectionSlotDelegate.selectionSlotCheckedChanges()

    /**
     * Registers a listener to be invoked when the selection slot is clicked.
     *
     * @param listener callback that is called when selection slot is clicked
     */
    fun setSelectionSlotClickListener(listener: (event: SelectionSlotClickEvent) -> Unit) {
        // Also forwarded to the selection delegate. The event type it delivers is defined there.
        selectionSlotDelegate.setSelectionSlotClickListener(listener)
    }

    /**
     * Observes selection slot clicks.
     */
    @CheckResult
    fun selectionSlotClicks(): Flow<SelectionSlotClickEvent> = selectionSlotDelegate.selectionSlotClicks()
}
