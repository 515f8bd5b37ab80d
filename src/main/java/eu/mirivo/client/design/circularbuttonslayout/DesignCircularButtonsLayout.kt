/*
 * Shows a set of circular buttons inside a ConstraintLayout, and uses one Flow helper to arrange
 * them into wrapping rows. Each button is matched to its model by a string id kept in the view
 * tag. setButtons compares the current children with the new models: it removes stale buttons,
 * updates or creates the rest, then gives the Flow their view ids in model order. The icon size is
 * stored in a field and applied both to existing buttons and to buttons created later. Every
 * button click is sent to the one shared listener field, which is read at click time, so the
 * listener can be set before or after setButtons.
 */
package eu.mirivo.client.design.circularbuttonslayout

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import eu.mirivo.client.design.button.DesignCircularButton
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.obtainAttrs
import eu.mirivo.client.resources.R
import eu.mirivo.client.design.R as DesignR

/**
 * User interface for rendering a set of circular design system buttons.
 *
 * @see DesignCircularButton
 */
@Deprecated("Use BoltIconButtonsLayout instead")
class DesignCircularButtonsLayout
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Interface definition for a callback to be invoked when a button is clicked.
     *
     * These buttons are inherently associated with some action.
     */
    fun interface OnButtonClickListener {
        /**
         * Called when a button with [buttonId] is clicked, providing its [action] payload.
         */
        fun onButtonClick(buttonId: String, action: Any?)
    }

    // The Flow is added as a child, but it only positions the buttons by their referenced view
    // ids; the buttons stay direct children of this layout.
    private val flow: Flow = Flow(context)
    private var clickListener: OnButtonClickListener? = null
    // Stored so that buttons created later in addButtonView get the size that was set earlier.
    private var targetIconSize: DesignCircularButton.IconSize = DesignCircularButton.IconSize.Default

    init {
        // This runs in the constructor, so setTargetIconSize finds no button children yet and only
        // stores the field.
        obtainAttrs(attrs, DesignR.styleable.DesignCircularButtonsLayout) {
            val index = DesignR.styleable.DesignCircularButtonsLayout_dcbl_icon_size
            // The icon size attribute accepts either a dimension or one of the special integer values
            val iconSize = when (it.getType(index)) {
                // A dimension gives a pixel count that becomes Custom(px), for example 48px
                // becomes Custom(48). A plain integer -2 maps to MatchParent and -1 maps to
                // Default.
                TypedValue.TYPE_DIMENSION -> it.getDimensionPixelSize(index, ICON_SIZE_DEFAULT)
                TypedValue.TYPE_INT_DEC -> it.getInteger(index, ICON_SIZE_DEFAULT)
                else -> ICON_SIZE_DEFAULT
            }
            setTargetIconSize(mapIconSizeAttrToModel(iconSize))
        }

        flow.id = generateViewId()
        // A width of 0, together with the start and end constraints below, stretches the Flow to
        // the parent width, which the wrap chain uses to decide when to wrap.
        flow.layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        flow.setWrapMode(Flow.WRAP_CHAIN)
        flow.setHorizontalStyle(Flow.CHAIN_PACKED)
        flow.setVerticalAlign(Flow.VERTICAL_ALIGN_TOP)
        flow.setVerticalGap(context.dpToPx(VERTICAL_GAP))

        addView(flow)

        // clone copies the constraints of the current children, including the Flow added just
        // above, so applying the set adds the Flow constraints without dropping any others.
        ConstraintSet().apply {
            clone(this@DesignCircularButtonsLayout)
            connect(flow.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(flow.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(flow.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            applyTo(this@DesignCircularButtonsLayout)
        }
    }

    /**
     * Sets click listener for buttons that are added via [setButtons].
     */
    fun setOnButtonClickListener(listener: OnButtonClickListener?) {
        clickListener = listener
    }

    /**
     * Sets the progress state of a button specified by [buttonId].
     */
    fun setButtonProgress(buttonId: String, inProgress: Boolean) {
        // An id with no matching button is silently ignored.
        findButtonView(buttonId)?.setProgress(inProgress, false)
    }

    /**
     * Sets the buttons target icon size.
     */
    fun setTargetIconSize(iconSize: DesignCircularButton.IconSize) {
        targetIconSize = iconSize

        // Pushes the new size to buttons that already exist.
        children
                .filterIsInstance<DesignCircularButton>()
                .forEach { it.setTargetIconSize(iconSize) }
    }

    /**
     * Adds buttons from [buttons] to layout.
     *
     * This will be performed in following manner:
     * 1. All button views that haven't been provided in [buttons] will be removed from layout. If there were no corresponding buttons in the layout, they will be created and added to the layout.
     * 2. All views will be ordered and aligned horizontally, keeping the specified line limit.
     */
    fun setButtons(buttons: List<DesignCircularButtonUiModel>) {
        // 1. Removing buttons missing from provided models, then updating or creating the rest
        val newButtonIds = buttons.mapTo(hashSetOf()) { it.id }

        // toList collects the buttons first, because children is a lazy view of the live child
        // list and removing views while iterating it would skip entries.
        children
                .filterIsInstance<DesignCircularButton>()
                .filterNot { newButtonIds.contains(it.getButtonId()) }
                .toList()
                .forEach { removeView(it) }

        // Reused views keep their view ids, and the list follows model order, so the Flow always
        // shows buttons in model order. Models that share an id share one view, and the last
        // model's content wins.
        val buttonIds = buttons.map { addOrUpdateButtonView(it).id }

        // 2. Align buttons horizontally
        if (buttonIds.size > BUTTONS_PER_LINE) {
            flow.setHorizontalBias(0f)
        } else {
            flow.setHorizontalBias(.5f)
        }

        flow.setReferencedIds(buttonIds.toIntArray())
    }

    /**
     * Adds or updates a button view with state that is represented by [uiButton].
     */
    private fun addOrUpdateButtonView(uiButton: DesignCircularButtonUiModel): DesignCircularButton {
        var button = findButtonView(uiButton.id)
        if (button != null) {
            button.updateContent(uiButton)
        } else {
            button = addButtonView(uiButton)
        }
        return button
    }

    /**
     * Adds a button view with state that is represented by [uiButton].
     */
    private fun addButtonView(uiButton: DesignCircularButtonUiModel): DesignCircularButton {
        val view = DesignCircularButton(context).apply {
            id = generateViewId()
            // getButtonId casts the tag to String, so every DesignCircularButton child must carry
            // a String tag or the lookup throws.
            tag = uiButton.id
            layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // A width of 0 with this percent makes each button one third of the parent width,
                // so three fit per row, which matches BUTTONS_PER_LINE.
                matchConstraintPercentWidth = BUTTON_CONSTRAINT_PERCENT_WIDTH
            }

            setIconBackground(R.drawable.bg_circle_button_default)
            setProgressTint(R.color.green_500)
            setTargetIconSize(this@DesignCircularButtonsLayout.targetIconSize)
        }

        view.updateContent(uiButton)

        addView(view)

        return view
    }

    /**
     * Finds the previously added [DesignCircularButton] corresponding to [buttonId].
     */
    private fun findButtonView(buttonId: String): DesignCircularButton? =
            children.filterIsInstance<DesignCircularButton>()
                    .find { it.getButtonId() == buttonId }

    private fun DesignCircularButton.getButtonId(): String = this.tag as String

    /**
     * Updates content of [DesignCircularButton] with state that is represented by [DesignCircularButtonUiModel].
     */
    private fun DesignCircularButton.updateContent(model: DesignCircularButtonUiModel) {
        isEnabled = model.isEnabled

        text = model.title

        model.image?.let { setImage(it) }

        // A null badge hides any badge left from an earlier model on a reused view.
        val badge = model.badge
        if (badge != null) {
            when (badge) {
                is DesignCircularButtonUiModel.Badge.Counter -> {
                    // A null color leaves the tint from an earlier update unchanged.
                    badge.backgroundColor?.let { setBadgeBackgroundTint(it) }
                    showCounterBadge(badge.count)
                }
                is DesignCircularButtonUiModel.Badge.Lottie -> {
                    showLottieBadge(badge.animationRawRes)
                }
                is DesignCircularButtonUiModel.Badge.Text -> {
                    showTextBadge(badge)
                }
            }
        } else {
            hideBadge()
        }

        // The else branch only hides the center text, so a view that is reused keeps its old text
        // hidden rather than cleared.
        model.centerText?.let { text ->
            setCenterText(text)
            setCenterTextVisibility(isVisible = true)
        } ?: run {
            setCenterTextVisibility(isVisible = false)
        }

        model.progressIndicator?.let { indicator ->
            setProgressIndicatorTrackColor(indicator.trackColor)
            setProgressIndicatorProgressPercentage(indicator.progressPercentage)
            setProgressIndicatorVisibility(isVisible = true)
        } ?: run {
            setProgressIndicatorVisibility(isVisible = false)
        }

        // The listener is replaced on every update, so a click reports the latest model's id and
        // payload.
        setOnClickListener { this@DesignCircularButtonsLayout.clickListener?.onButtonClick(model.id, model.payload) }
    }

    // Maps the -1 and -2 values to Default and MatchParent, and treats any other value, including
    // 0, as a custom pixel size.
    private fun mapIconSizeAttrToModel(value: Int): DesignCircularButton.IconSize {
        return when (value) {
            ICON_SIZE_MATCH_PARENT -> DesignCircularButton.IconSize.MatchParent
            ICON_SIZE_DEFAULT -> DesignCircularButton.IconSize.Default
            else -> DesignCircularButton.IconSize.Custom(value)
        }
    }

    private companion object {
        const val ICON_SIZE_DEFAULT = -1
        const val ICON_SIZE_MATCH_PARENT = -2
        const val BUTTON_CONSTRAINT_PERCENT_WIDTH = 0.33333334f
        const val BUTTONS_PER_LINE = 3
        /**
         * Given in dp and converted to pixels for the Flow's gap between rows.
         */
        const val VERTICAL_GAP = 20f
    }
}
