/*
 * Renders a label and value pair with an optional dotted separator, plus an optional list of
 * nested child rows that the header can expand or collapse. All rendering goes through
 * setViewState, which rebuilds the child rows from the stored state and then saves that state.
 * Presets change only typography, colours, separator and margins. After every layout pass, a
 * global layout listener checks each row's measured label and value. It then rewires their
 * ConstraintLayout constraints to put the value beside the label or below it.
 */
package eu.mirivo.uikit.components.labelvalue

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.children
import androidx.core.view.isVisible
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.android.theme.util.colorStateList
import eu.mirivo.android.theme.util.intDimen
import eu.mirivo.android.theme.util.typographyToken
import eu.mirivo.uikit.R
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.components.image.BoltImageUiModel
import eu.mirivo.uikit.components.text.BoltTextViewState
import eu.mirivo.uikit.databinding.BoltLabelValueBinding
import eu.mirivo.uikit.databinding.BoltLabelValueItemBinding

class BoltLabelValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private companion object {
        @Deprecated("Replace with vector from the figma") const val MIN_DOTTED_LINE_WIDTH = 48f
        val START_INNER_MARGIN = UiKitDimenName.DIMENSION_500
        val END_INNER_MARGIN = UiKitDimenName.DIMENSION_600
    }

    private val binding: BoltLabelValueBinding =
        BoltLabelValueBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Used as the threshold for deciding which side of the row a value sits on when the label
     * wraps; computed once from the display width, so it ignores the view's own width and later
     * changes.
     */
    private val halfScreenWidth: Int by lazy {
        context.resources.displayMetrics.widthPixels / 2
    }
    /**
     * For example, at density 2.75 the 48 unit minimum becomes 132 pixels; a shorter separator is
     * hidden when the row is side by side.
     */
    private val minDottedWithPx: Int by lazy {
        (context.resources.displayMetrics.density * MIN_DOTTED_LINE_WIDTH).toInt()
    }

    /**
     * String resource ids supplied through setAccessibilityText; while null, the matching phrase
     * is omitted from the header's spoken description.
     */
    private var headerAccessibilityId: Int? = null
    private var collapseAccessibilityId: Int? = null
    private var expandAccessibilityId: Int? = null

    /**
     * Starting state with empty texts and no items; every public setter derives its new state from
     * this by copy, so text and items survive preset changes.
     */
    private var viewState = BoltLabelValueViewState(
        label = BoltTextViewState(text = null),
        value = BoltTextViewState(text = null),
        showSeparator = false,
        nestingSlot = BoltLabelValueViewState.NestingSlot(
            items = emptyList(),
            labelViewState = BoltTextViewState(text = null),
            valueViewState = BoltTextViewState(text = null),
        ),
        startMargin = UiKitDimenName.DIMENSION_0,
        bottomMargin = UiKitDimenName.DIMENSION_0,
        endMargin = UiKitDimenName.DIMENSION_0,
    )

    init {
        orientation = VERTICAL
        // Only stores the default preset in viewState; nothing is drawn until setPreset,
        // setContent, setExpandable or setViewState is called.
        setInternalPreset(BoltLabelValuePreset.default())
        setHeaderAccessibility()
    }

    // Runs after every layout pass because line counts and positions are only known once
    // measured; the header and each child row are re-evaluated each time. It is registered only
    // while the view is attached, so a detached view is not kept by the window.
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        calculateHeader()
        binding.itemsContainer.children.forEach { view ->
            val label = view.requireViewById<TextView>(R.id.label)
            val dottedLine = view.requireViewById<View>(R.id.dottedLine)
            val value = view.requireViewById<View>(R.id.value)
            val guideline = view.requireViewById<Guideline>(R.id.width80Guideline)
            calculateChild(label, dottedLine, value, guideline)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDetachedFromWindow()
    }

    /**
     * Applies the preset's typography, colours and margins, then re-renders with the current texts
     * and items unchanged.
     */
    fun setPreset(preset: BoltLabelValuePreset) {
        setInternalPreset(preset)
        setViewState(viewState)
    }

    private fun setInternalPreset(preset: BoltLabelValuePreset) {
        viewState = viewState.copy(
            label = viewState.label.update(
                typography = preset.label.typography,
                textColor = preset.label.textColor,
            ),
            value = viewState.value.update(
                typography = preset.value.typography,
                textColor = preset.value.textColor,
            ),
            showSeparator = preset.showSeparator,
            nestingSlot = viewState.nestingSlot.copy(
                labelViewState = viewState.nestingSlot.labelViewState.update(
                    typography = preset.childLabel.typography,
                    textColor = preset.childLabel.textColor,
                ),
                valueViewState = viewState.nestingSlot.valueViewState.update(
                    typography = preset.childValue.typography,
                    textColor = preset.childValue.textColor,
                ),
            ),
            startMargin = preset.startMargin,
            bottomMargin = preset.bottomMargin,
            endMargin = preset.endMargin
        )
    }

    /**
     * Rebuilds the whole view from the given state: header texts, chevron, click handling, margins
     * and freshly inflated child rows; the state is stored only at the end.
     */
    fun setViewState(viewState: BoltLabelValueViewState) {
        // Resets the header to the side-by-side layout so the next layout pass measures from a
        // known arrangement before possibly stacking it again.
        setLabelSameLevelThanValue(binding.label, binding.value, binding.dottedLine)
        binding.label.setViewState(viewState.label)
        binding.value.setViewState(viewState.value)
        // The chevron appears only when expansion is enabled and there is something to expand.
        binding.chevron.isVisible =
            viewState.nestingSlot.isExpandable && viewState.nestingSlot.items.isNotEmpty()
        setChevronImage()
        setHeaderOnClickListener(viewState.nestingSlot.isExpandable)
        setMargins(viewState)
        // prepare and set item views
        binding.itemsContainer.removeAllViews()
        // Each item's label and value reuse the slot-wide text styling and replace only the text.
        viewState.nestingSlot.items.map { itemState ->
            BoltLabelValueItemBinding.inflate(LayoutInflater.from(context)).apply {
                label.setViewState(
                    viewState.nestingSlot.labelViewState.copy(
                        text = BoltTextAsset.Value(itemState.label),
                    )
                )
                value.setViewState(
                    viewState.nestingSlot.valueViewState.copy(
                        text = BoltTextAsset.Value(itemState.value),
                    )
                )
                // Makes each child row a separate accessibility focus stop.
                root.isFocusable = true
            }
        }.map(BoltLabelValueItemBinding::getRoot)
            .forEach { view ->
                binding.itemsContainer.addView(view)
            }
        // Children stay visible unless the slot is expandable and currently collapsed; a
        // non-expandable slot always shows its items.
        binding.itemsContainer.isVisible =
            !(viewState.nestingSlot.isExpandable && !viewState.nestingSlot.isExpanded)
        this.viewState = viewState
    }

    /**
     * Replaces texts and items while keeping the current styling, margins and expansion flags.
     */
    fun setContent(
        label: String,
        value: String,
        items: List<BoltLabelValueViewState.NestingSlot.Item>
    ) {
        setViewState(
            viewState.copy(
                label = viewState.label.copy(text = BoltTextAsset.Value(label)),
                value = viewState.value.copy(text = BoltTextAsset.Value(value)),
                nestingSlot = viewState.nestingSlot.copy(items = items),
            )
        )
    }

    /**
     * Updates only the expansion flag, chevron and container visibility, without rebuilding rows
     * or margins.
     */
    fun setExpanded(isExpanded: Boolean) {
        viewState = viewState.copy(
            nestingSlot = viewState.nestingSlot.copy(isExpanded = isExpanded)
        )
        setChevronImage()
        binding.itemsContainer.isVisible = isExpanded
    }

    /**
     * Goes through setViewState, so the chevron, click listener, margins and rows are all
     * refreshed.
     */
    fun setExpandable(isExpandable: Boolean) {
        setViewState(
            viewState.copy(
                nestingSlot = viewState.nestingSlot.copy(isExpandable = isExpandable)
            )
        )
    }

    /**
     * Stores ids only; they are read each time the header's accessibility node is built.
     */
    fun setAccessibilityText(
        @StringRes collapseAccessibilityId: Int,
        @StringRes expandAccessibilityId: Int,
        @StringRes headerAccessibilityId: Int
    ) {
        this.collapseAccessibilityId = collapseAccessibilityId
        this.expandAccessibilityId = expandAccessibilityId
        this.headerAccessibilityId = headerAccessibilityId
    }

    /**
     * With the listener set, each tap flips the stored expansion flag through setExpanded.
     */
    private fun setHeaderOnClickListener(enableOnClick: Boolean) {
        if (enableOnClick) {
            binding.headerContainer.setOnClickListener {
                setExpanded(!viewState.nestingSlot.isExpanded)
            }
        } else {
            binding.headerContainer.setOnClickListener(null)
        }
    }

    private fun calculateHeader() {
        // Separator visibility follows the preset first; setLabelSameLevelThanValue may hide it
        // again if it is too narrow.
        binding.dottedLine.isVisible = viewState.showSeparator
        if (isPositionOnEndSide(binding.label, binding.value)) {
            setLabelSameLevelThanValue(binding.label, binding.value, binding.dottedLine)
        } else {
            setLabelAboveValue(binding.label, binding.value, binding.dottedLine, binding.width80Guideline)
        }
    }

    private fun calculateChild(label: TextView, dottedLine: View, value: View, guideline: Guideline) {
        if (isPositionOnEndSide(label, value)) {
            setLabelSameLevelThanValue(label, value, dottedLine)
        } else {
            setLabelAboveValue(label, value, dottedLine, guideline)
        }
    }

    /**
     * Returns true when the value should sit beside the label: at once if the label fits on one
     * line and the value is already on the label's row.
     */
    private fun isPositionOnEndSide(label: TextView, value: View): Boolean {
        val valueLayoutParams = value.layoutParams as ConstraintLayout.LayoutParams
        val linesOnLabel = label.lineCount
        val valueIsOnTheSameLevelAsLabel: Boolean =
            valueLayoutParams.topToTop == ConstraintLayout.LayoutParams.PARENT_ID
        return if (linesOnLabel == 1 && valueIsOnTheSameLevelAsLabel) {
            true
        } else {
            // Otherwise the decision uses the value's measured edge; for example, with a 1080
            // pixel screen the midpoint is 540, so in left-to-right layout a value whose left edge
            // is at 600 stays beside the label, while one at 400 is moved below.
            val isTheMostRightSide = if (layoutDirection == LAYOUT_DIRECTION_LTR) {
                value.left > halfScreenWidth
            } else {
                value.right > halfScreenWidth
            }
            // In right-to-left layout the result is inverted, so it is true when the value's right
            // edge is at or before the midpoint.
            if (layoutDirection == LAYOUT_DIRECTION_LTR) isTheMostRightSide else !isTheMostRightSide
        }
    }

    /**
     * Stacks the value under the label, caps the label's end at the guideline and anchors the
     * separator to the parent start; this only happens when the value is currently top-aligned.
     */
    private fun setLabelAboveValue(label: View, value: View, dottedLine: View, guideline: Guideline) {
        val labelLayoutParams = label.layoutParams as ConstraintLayout.LayoutParams
        val valueLayoutParams = value.layoutParams as ConstraintLayout.LayoutParams
        val dottedLineLayoutParams = dottedLine.layoutParams as ConstraintLayout.LayoutParams

        // Minus one is ConstraintLayout's unset value; the guard makes repeated layout passes
        // leave already stacked rows untouched.
        if (valueLayoutParams.topToTop != ConstraintLayout.LayoutParams.UNSET) {

            labelLayoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET
            labelLayoutParams.endToEnd = guideline.id

            valueLayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            valueLayoutParams.topToBottom = binding.label.id

            dottedLineLayoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
            dottedLineLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID

            label.layoutParams = labelLayoutParams
            value.layoutParams = valueLayoutParams
            dottedLine.layoutParams = dottedLineLayoutParams
        }
    }

    /**
     * Puts the value back on the label's row, ending the label at the value's start and starting
     * the separator after the label; this only happens when the value is not already aligned to
     * the parent top.
     */
    private fun setLabelSameLevelThanValue(label: View, value: View, dottedLine: View) {
        val labelLayoutParams = label.layoutParams as ConstraintLayout.LayoutParams
        val valueLayoutParams = value.layoutParams as ConstraintLayout.LayoutParams
        val dottedLineLayoutParams = dottedLine.layoutParams as ConstraintLayout.LayoutParams

        if (valueLayoutParams.topToTop != ConstraintLayout.LayoutParams.PARENT_ID) {
            labelLayoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            labelLayoutParams.endToStart = value.id

            valueLayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            valueLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID

            dottedLineLayoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
            dottedLineLayoutParams.startToEnd = label.id

            // Uses the separator's last measured width, taken before the new constraints are
            // applied.
            dottedLine.isVisible = dottedLine.width > minDottedWithPx

            label.layoutParams = labelLayoutParams
            value.layoutParams = valueLayoutParams
            dottedLine.layoutParams = dottedLineLayoutParams
        }
    }

    /**
     * Outer margins come from the state; the nested items get extra inner insets.
     */
    private fun setMargins(viewState: BoltLabelValueViewState) {
        val isExpandable = viewState.nestingSlot.isExpandable
        // Without expansion the end margin mirrors the start margin, so a state with start 500 and
        // end 600 ends up with 500 on both sides.
        val endMargin = if (isExpandable) viewState.endMargin else viewState.startMargin
        // The inner end inset is reserved only for expandable slots, presumably to line items up
        // with the chevron column; otherwise it is zero.
        val endInnerMargin = if (isExpandable) context.intDimen(END_INNER_MARGIN) else 0
        (binding.root.layoutParams as MarginLayoutParams).setMargins(
            context.intDimen(viewState.startMargin), 0,
            context.intDimen(endMargin), context.intDimen(viewState.bottomMargin)
        )
        (binding.itemsContainer.layoutParams as MarginLayoutParams).setMargins(
            context.intDimen(START_INNER_MARGIN),
            0,
            endInnerMargin,
            0,
        )
    }

    /**
     * Shows the up chevron only when the stored state is both expandable and expanded, and the
     * down one in every other case.
     */
    private fun setChevronImage() {
        val expanded = viewState.nestingSlot.run { isExpandable && isExpanded }
        binding.chevron.setImage(
            BoltImageUiModel.Drawable(
                drawableRes = if (expanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down,
            )
        )
    }

    /**
     * Converts theme token names into concrete typography and colour values, keeping the text and
     * other fields.
     */
    private fun BoltTextViewState.update(
        typography: UiKitTypographyName,
        textColor: UiKitColorName,
    ) = copy(
        typography = context.typographyToken(typography),
        colors = context.colorStateList(textColor),
    )

    /**
     * Builds one spoken description for the header, which replaces the default reading of its
     * child views.
     */
    private fun setHeaderAccessibility() {
        binding.headerContainer.accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val label = binding.label.text
                val value = binding.value.text
                // For example, a label "Total" and value "5" start the description as "Total,  5".
                val description = StringBuilder("$label,  $value")

                // The header phrase is formatted with the item count, so with three items the
                // resource receives 3 as its argument.
                if (viewState.nestingSlot.items.isNotEmpty()) {
                    headerAccessibilityId?.let { id ->
                        description.append(context.getString(id, viewState.nestingSlot.items.size))
                    }
                }

                if (viewState.nestingSlot.isExpandable) {
                    // A missing id yields an empty phrase, but the expand or collapse action is
                    // still added.
                    val collapseId = collapseAccessibilityId?.let { context.getString(it) } ?: ""
                    val expandId = expandAccessibilityId?.let { context.getString(it) } ?: ""

                    if (viewState.nestingSlot.isExpanded) {
                        description.append(" $collapseId")
                        info.addAction(AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_COLLAPSE, collapseId))
                    } else {
                        description.append(" $expandId")
                        info.addAction(AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_EXPAND, expandId))
                    }
                }

                info.contentDescription = description
                // Sets the node's reported class name to "button", the value accessibility
                // services read as the element type.
                info.className = "button"
            }
        }
    }
}
