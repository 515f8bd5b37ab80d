/*
 * Shows one or two stacked text labels in a vertical LinearLayout, with a spacer view between them
 * whose height is the gap. Every public setter builds a BoltLabelStackViewState and passes it to
 * setViewState, which stores it and sends changed fields to private helpers. Those helpers reorder
 * the children, resize the spacer, set gravity and push label states into the two text views. The
 * stored state is the only shared memory: setPreset and the setLabels overloads read it to keep
 * whatever texts or styling they are not given.
 */
package eu.mirivo.uikit.components.labelstack

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.util.colorStateList
import eu.mirivo.android.theme.util.dimen
import eu.mirivo.android.theme.util.typographyToken
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.components.text.BoltTextView
import eu.mirivo.uikit.components.text.BoltTextViewState
import eu.mirivo.uikit.databinding.BoltLabelStackBinding
import eu.mirivo.uikit.viewstate.DimenRectangle
import eu.mirivo.uikit.viewstate.TextAlignment
import eu.mirivo.uikit.viewstate.ViewStateUpdate

class BoltLabelStack @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: BoltLabelStackBinding
    /**
     * Last state applied; null until the first setViewState call, so the first update compares
     * against nothing.
     */
    private var viewState: BoltLabelStackViewState? = null

    init {
        orientation = VERTICAL
        val inflater = LayoutInflater.from(context)
        binding = BoltLabelStackBinding.inflate(inflater, this)
    }

    /**
     * Applies [BoltLabelStackPreset] to the [BoltLabelStack].
     * Keeps the current label texts; gap, order and alignment are taken from the preset
     * or reset to their defaults.
     */
    fun setPreset(preset: BoltLabelStackPreset) {
        // Primary keeps its edge padding on top and its padding toward the secondary label at the
        // bottom; secondary mirrors this below.
        val primaryLabel = BoltTextViewState(
            text = viewState?.primaryLabel?.text,
            typography = context.typographyToken(preset.primaryLabel.font),
            colors = context.colorStateList(preset.primaryLabel.color),
            padding = DimenRectangle(
                top = preset.primaryLabel.paddingToEdge,
                bottom = preset.primaryLabel.paddingToOther
            )
        )

        val secondaryLabel = BoltTextViewState(
            text = viewState?.secondaryLabel?.text,
            typography = context.typographyToken(preset.secondaryLabel.font),
            colors = context.colorStateList(preset.secondaryLabel.color),
            padding = DimenRectangle(
                bottom = preset.secondaryLabel.paddingToEdge,
                top = preset.secondaryLabel.paddingToOther
            )
        )

        setViewState(
            BoltLabelStackViewState(
                primaryLabel = primaryLabel,
                secondaryLabel = secondaryLabel,
                gap = preset.gap,
                reversed = false
            )
        )
    }

    fun setViewState(viewState: BoltLabelStackViewState) = with(viewState) {
        // The update is built from the previous state before the field is overwritten; swapping
        // these two lines would compare the new state with itself.
        val update = ViewStateUpdate(this@BoltLabelStack.viewState, this)
        this@BoltLabelStack.viewState = viewState
        // Label states are pushed with their padding already in the current order, so a label
        // change keeps edge padding on the outer side and a reorder pushes both states again.
        update.doIfChanged({ gap }, ::setGapInternal)
        update.doIfChanged({ alignment }, ::setAlignmentInternal)
        update.doIfChangedNullable({ primaryLabel }) { primaryLabel ->
            setLabelInternal(binding.primary, primaryLabel?.inOrder(reversed))
        }
        update.doIfChangedNullable({ secondaryLabel }) { secondaryLabel ->
            setLabelInternal(binding.secondary, secondaryLabel?.inOrder(reversed))
        }
        update.doIfChanged({ reversed }) { isReverse ->
            primaryLabel?.let { binding.primary.setViewState(it.inOrder(isReverse)) }
            secondaryLabel?.let { binding.secondary.setViewState(it.inOrder(isReverse)) }
            reverseInternal(isReverse)
        }
        // The spacer shows only when both label states exist, regardless of whether their text is
        // null.
        binding.gap.isVisible = primaryLabel != null && secondaryLabel != null
    }

    private fun setAlignmentInternal(it: eu.mirivo.uikit.viewstate.TextAlignment) {
        val gravity = when (it) {
            eu.mirivo.uikit.viewstate.TextAlignment.CENTER -> Gravity.CENTER_HORIZONTAL
            eu.mirivo.uikit.viewstate.TextAlignment.START -> Gravity.START
            eu.mirivo.uikit.viewstate.TextAlignment.END -> Gravity.END
        }
        binding.primary.gravity = gravity
        binding.secondary.gravity = gravity
    }

    /**
     * Replaces both labels, keeping the rest of the current view state.
     */
    fun setLabels(
        primary: BoltTextViewState? = null,
        secondary: BoltTextViewState? = null
    ) {
        // Because both parameters default to null, calling with only a primary label also clears
        // the secondary one; setLabels(primary = p) leaves secondaryLabel null and hides the
        // spacer.
        val currentViewState = viewState
        val newViewState = if (currentViewState != null) {
            currentViewState.copy(
                primaryLabel = primary,
                secondaryLabel = secondary
            )
        } else {
            BoltLabelStackViewState(
                primaryLabel = primary,
                secondaryLabel = secondary
            )
        }

        setViewState(newViewState)
    }

    fun setLabels(
        primary: BoltTextAsset? = null,
        secondary: BoltTextAsset? = null
    ) {
        // copy(primary) replaces only the text of an existing label state, keeping its font, color
        // and padding; with no prior state, a fresh one holds just the text.
        val primaryState = viewState?.primaryLabel?.copy(primary) ?: BoltTextViewState(primary)
        val secondaryState = viewState?.secondaryLabel?.copy(secondary) ?: BoltTextViewState(secondary)
        setLabels(primaryState, secondaryState)
    }

    fun setLabels(
        primary: CharSequence? = null,
        secondary: CharSequence? = null
    ) {
        // The casts widen the arguments to BoltTextAsset? so the call resolves to the asset
        // overload, not back to this one.
        setLabels(
            primary?.let { BoltTextAsset.Value(it) } as BoltTextAsset?,
            secondary?.let { BoltTextAsset.Value(it) } as BoltTextAsset?
        )
    }

    private fun setGapInternal(value: UiKitDimenName) {
        binding.gap.layoutParams.also {
            // The dimension is resolved in pixels and truncated, so 12.6 becomes 12; setting the
            // params again makes the view request a new layout.
            it.height = context.dimen(value).toInt()
        }.apply(binding.gap::setLayoutParams)
    }

    private fun reverseInternal(isReverse: Boolean) = if (isReverse) {
        listOf(binding.primary, binding.gap, binding.secondary).reversed()
    } else {
        listOf(binding.primary, binding.gap, binding.secondary)
    }.also {
        removeAllViews()
    }.forEach(::addView)

    /**
     * When reversing, each label's top and bottom padding trade places so edge padding stays on
     * the stack's outer side: a primary with top 16 and bottom 4 becomes top 4, bottom 16 once it
     * sits last.
     */
    private fun BoltTextViewState.inOrder(isReverse: Boolean): BoltTextViewState = if (isReverse) {
        copy(padding = padding?.let { it.copy(top = it.bottom, bottom = it.top) })
    } else {
        this
    }

    private fun setLabelInternal(view: BoltTextView, state: BoltTextViewState?) {
        // A label is hidden when its state or its text is null; a null state leaves the view's
        // previous state in place.
        view.isVisible = state?.text != null
        state?.also { view.setViewState(it) }
    }

}
