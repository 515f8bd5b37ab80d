/*
 * A horizontal ghost button made of a text view flanked by optional leading and trailing graphic
 * slots. XML attributes seed an initial view state, and later changes go through setViewState,
 * which compares the old and new state with ViewStateUpdate and touches only the parts that
 * differ. Slot images whose tint is BoltColor.Default are recoloured to the button tint. Enabled
 * state, text colour and slot images all go through one shared colour resolver, so enabled and
 * disabled looks stay consistent across children.
 */
package eu.mirivo.uikit.components.button.ghost

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.android.theme.util.intDimen
import eu.mirivo.uikit.R
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.asset.getValue
import eu.mirivo.uikit.components.image.BoltGraphicsView
import eu.mirivo.uikit.components.text.BoltTextView
import eu.mirivo.uikit.databinding.BoltGhostButtonBinding
import eu.mirivo.uikit.slot.BaseSlotView
import eu.mirivo.uikit.util.applyLiveTranslation
import eu.mirivo.uikit.util.getTypographyName
import eu.mirivo.uikit.util.obtainAttrs
import eu.mirivo.uikit.util.viewstate.BoltColorActionResolver
import eu.mirivo.uikit.viewstate.BoltViewState
import eu.mirivo.uikit.viewstate.ViewStateUpdate

/**
 * Ghost button with a text and optional leading and trailing slots.
 */
public class BoltGhostButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), BaseSlotView {

    /**
     * Says which side of the text a slot is on, which decides the side its gap margin goes on.
     */
    private enum class SlotPosition {
        START, END
    }

    /**
     * Inflating with this as parent attaches the layout's text and slot children directly to the
     * button.
     */
    private val binding: BoltGhostButtonBinding = BoltGhostButtonBinding.inflate(LayoutInflater.from(context), this)
    private val textView: BoltTextView = binding.ghostText

    private val contentColorResolver by lazy {
        BoltColorActionResolver(
            context = context,
            defaultEnabledColor = BoltGhostButtonDefaults.defaultEnabledTint(),
            defaultDisabledColor = BoltGhostButtonDefaults.defaultDisabledTint(),
        )
    }

    /**
     * Assigned in init before any internal setter runs, and replaced on each setViewState call.
     */
    private var viewState: BoltGhostButtonViewState

    init {
        orientation = HORIZONTAL

        // Without attributes, the builder's own defaults become the initial state.
        val vsb = BoltGhostButtonViewState.Builder()
        if (attrs != null) {
            applyAttributes(vsb, attrs)
        }
        viewState = vsb.build()

        // Only text colour, text and typography are pushed to the views here; the other fields are
        // applied once a later setViewState sees them change.
        setInitViewState()
    }

    private fun applyAttributes(vsb: BoltGhostButtonViewState.Builder, attrs: AttributeSet) {
        obtainAttrs(attrs, R.styleable.BoltGhostButton) { ta ->
            applyLiveTranslation(attrs, ATTRIBUTE_TEXT) {
                vsb.setText(it)
            }
            ta.getTypographyName(R.styleable.BoltGhostButton_bolt_typography)?.let {
                vsb.setTypography(it)
            }
        }
    }

    private fun setInitViewState() {
        setTextColorInternal(contentColorResolver.resolve(viewState.tint))
        setTextInternal(viewState.text)
        setTypographyInternal(viewState.typography)
    }

    /**
     * Lets generic slot code apply a state of any type, and returns false for states this button
     * does not understand.
     */
    override fun trySetViewState(viewState: BoltViewState): Boolean {
        return if (viewState is BoltGhostButtonViewState) {
            setViewState(viewState)
            true
        } else {
            false
        }
    }

    public fun setViewState(viewState: BoltGhostButtonViewState) {
        // The new state is stored before the children are updated, so anything called during the
        // update sees the new values.
        val update = ViewStateUpdate(this.viewState, viewState)
        this.viewState = viewState

        update.doIfChanged({ enabled }) { setEnabledInternal(it) }
        update.doIfChanged({ text }) { setTextInternal(it) }
        update.doIfChanged({ typography }) { setTypographyInternal(it) }
        // The resolver maps the tint to a ColorStateList, so the enabled and disabled colours
        // follow the text view's own enabled flag.
        update.doIfChanged({ tint }) {
            setTextColorInternal(contentColorResolver.resolve(viewState.tint))
        }

        val ghostLeadingSlot = binding.ghostLeadingSlot
        updateSlotIfChanged(
            slotView = ghostLeadingSlot,
            slotPosition = SlotPosition.START,
            update = update,
        ) {
            leadingSlot
        }

        val ghostTrailingSlot = binding.ghostTrailingSlot
        updateSlotIfChanged(
            slotView = ghostTrailingSlot,
            slotPosition = SlotPosition.END,
            update = update,
        ) {
            trailingSlot
        }
    }

    private fun updateSlotIfChanged(
        slotView: BoltGraphicsView,
        slotPosition: SlotPosition,
        update: ViewStateUpdate<BoltGhostButtonViewState>,
        getSlot: BoltGhostButtonViewState.() -> BoltGhostButtonViewState.Slot?,
    ) {
        // With no slot, the view is hidden and its size and gap are left as they were.
        var newSlot = update.new.getSlot() ?: run {
            slotView.isVisible = false
            return
        }

        // Images with the default tint take the button tint
        if ((newSlot.asset as? BoltImageAsset)?.tint is BoltColor.Default) {
            // For example, a leading icon with a default tint on a button with tint X is drawn
            // with tint X.
            newSlot = newSlot.copy(asset = (newSlot.asset as BoltImageAsset).withTint(update.new.tint))
        }

        val slotUpdate = ViewStateUpdate(update.old?.getSlot(), newSlot)
        // Works out the colour each state actually draws the slot in: the image's own tint, or the
        // button tint when the image has none or a default one. A change of button tint then
        // redraws a default-tinted icon even when the slot itself is unchanged.
        val tintUpdate = update.extract {
            val state = this
            when (val tint = (state.getSlot()?.asset as? BoltImageAsset)?.tint) {
                null -> state.tint
                is BoltColor.Default -> state.tint
                else -> tint
            }
        }

        when {
            // Asset, size and the effective tint all change what the graphic looks like, so any
            // one of them redraws the slot.
            slotUpdate.isChanged({ asset }) ||
                slotUpdate.isChanged({ size }) ||
                tintUpdate.isChanged({ this }) ->
                setSlotInternal(slotView, newSlot)
        }

        when {
            slotUpdate.isChanged({ gap }) -> setSlotGapInternal(slotView, slotPosition, newSlot.gap)
        }
    }

    /**
     * Once laid out, the change goes through the view state so the stored enabled flag stays in
     * step. Before that, the stored flag and the children are updated directly.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (isLaidOut) {
            setViewState(viewState.copy(enabled = enabled))
        } else {
            viewState = viewState.copy(enabled = enabled)
            setEnabledInternal(enabled)
        }
    }

    private fun setEnabledInternal(enabled: Boolean) {
        super.setEnabled(enabled)
        textView.isEnabled = enabled
        binding.ghostLeadingSlot.isEnabled = enabled
        binding.ghostTrailingSlot.isEnabled = enabled
    }

    private fun setTypographyInternal(typography: UiKitTypographyName) {
        textView.setFontToken(typography)
    }

    private fun setTextInternal(text: BoltTextAsset) {
        textView.text = text.getValue(context)
    }

    private fun setTextColorInternal(colors: ColorStateList?) {
        textView.setTextColor(colors)
    }

    /**
     * Redrawing always makes the slot visible again, which undoes the hiding done when the slot
     * was absent.
     */
    private fun setSlotInternal(
        slotView: BoltGraphicsView,
        slot: BoltGhostButtonViewState.Slot,
    ) {
        slotView.setAsset(asset = slot.asset, colorResolver = contentColorResolver, size = slot.size.size)
        slotView.isVisible = true
    }

    private fun setSlotGapInternal(
        slotView: BoltGraphicsView,
        slotPosition: SlotPosition,
        gap: UiKitDimenName,
    ) {
        // The gap is placed between the slot and the text
        val (start, end) = when (slotPosition) {
            // An END slot gets a start margin and a START slot an end margin. For example, a START
            // slot with gap G gets start margin 0 and end margin G.
            SlotPosition.END -> gap to UiKitDimenName.DIMENSION_0
            SlotPosition.START -> UiKitDimenName.DIMENSION_0 to gap
        }
        (slotView.layoutParams as LayoutParams).run {
            marginStart = context.intDimen(start)
            marginEnd = context.intDimen(end)
            gravity = Gravity.CENTER_VERTICAL
            // Assigning the params back makes the view request a new layout with the new margins.
            slotView.layoutParams = this
        }
    }

    companion object {
        private const val ATTRIBUTE_TEXT = "text"
    }
}
