/*
 * Shows a section header inside a ConstraintLayout: a title, an optional subtitle and an optional
 * trailing slot view. The init block reads XML attributes into an initial
 * BoltSectionHeaderViewState. setViewState then applies each state by running update blocks
 * through ViewStateUpdate.doIfChanged, keyed on padding, title, subtitle with its gap, and the
 * trailing slot. The slot is handled by BoltSlotDelegate, which is handed initLayoutParams,
 * attachTrailingSlot and detachTrailingSlot as callbacks. Attaching re-anchors the end of the
 * title and subtitle to the slot, and detaching restores their end to the parent.
 */
package eu.mirivo.uikit.components.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.android.theme.util.intDimen
import eu.mirivo.android.theme.util.typographyToken
import eu.mirivo.uikit.R
import eu.mirivo.uikit.components.text.BoltTextViewState
import eu.mirivo.uikit.databinding.BoltSectionHeaderBinding
import eu.mirivo.uikit.slot.BaseSlotView
import eu.mirivo.uikit.slot.BoltSlotDelegate
import eu.mirivo.uikit.slot.BoltSlotResolver
import eu.mirivo.uikit.util.obtainAttrs
import eu.mirivo.uikit.viewstate.BoltSlot
import eu.mirivo.uikit.viewstate.ViewStateUpdate

/**
 * BoltSectionHeaderView is a UI component for displaying a section header with a title,
 * optional subtitle, and customizable padding and margins. It also supports
 * a trailing slot for additional UI.
 *
 * @property binding The view binding used to manage the view's content.
 * @property viewState The current state of the header, including title, subtitle,
 * padding, and other configurations.
 * @property trailingSlotDelegate A delegate for managing views inside trailing slot
 *
 * @constructor Initializes the header view with optional XML attributes.
 */
class BoltSectionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent inflates the title and subtitle children straight into this
     * layout. Property initializers run before the init block below, so binding already exists
     * when init calls setViewState.
     */
    private val binding = BoltSectionHeaderBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the last applied state, which ViewStateUpdate compares with the next one. It is null
     * until the init block applies the state built from XML.
     */
    private var viewState: BoltSectionHeaderViewState? = null

    /**
     * The three method references let the delegate create layout params for a slot view and add or
     * remove it without knowing this layout's constraints.
     */
    private val trailingSlotDelegate = BoltSlotDelegate<BaseSlotView>(
        this,
        BoltSlotResolver(context),
        ::initLayoutParams,
        ::attachTrailingSlot,
        ::detachTrailingSlot
    )

    init {
        obtainAttrs(attrs, R.styleable.BoltSectionHeader) { ta ->
            val title = ta.getString(R.styleable.BoltSectionHeader_bolt_titleText)
            val rawSubtitle = ta.getString(R.styleable.BoltSectionHeader_bolt_subtitleText)

            // The dimension attributes are read as integer ordinals of UiKitDimenName. The
            // defaults are the ordinals of DIMENSION_500, DIMENSION_200, DIMENSION_600 and
            // DIMENSION_100, for top, bottom, horizontal and gap.
            val topPadding = ta.getInt(R.styleable.BoltSectionHeader_bolt_paddingTop, UiKitDimenName.DIMENSION_500.ordinal)
            val bottomPadding = ta.getInt(R.styleable.BoltSectionHeader_bolt_paddingBottom, UiKitDimenName.DIMENSION_200.ordinal)
            val horizontalPadding = ta.getInt(R.styleable.BoltSectionHeader_bolt_horizontalPadding, UiKitDimenName.DIMENSION_600.ordinal)
            val gapToSubtitle = ta.getInt(R.styleable.BoltSectionHeader_bolt_gapToSubtitle, UiKitDimenName.DIMENSION_100.ordinal)

            // The ordinals map back to enum entries by index. An XML value outside 0 until
            // entries.size makes entries[...] throw IndexOutOfBoundsException.
            val paddingTop = UiKitDimenName.entries[topPadding]
            val paddingBottom = UiKitDimenName.entries[bottomPadding]
            val edgePadding = UiKitDimenName.entries[horizontalPadding]
            val gap = UiKitDimenName.entries[gapToSubtitle]

            // The title text is null when the attribute is absent, and it is passed to setText
            // unchanged.
            val titleViewState = BoltTextViewState.Builder(context)
                .setText(title)
                .setTypography(context.typographyToken(UiKitTypographyName.HEADING_S_ACCENT))
                .build()

            // A missing or blank subtitle such as "  " becomes null, so updateSubtitle hides the
            // subtitle view instead of showing empty text.
            val subtitleViewState = rawSubtitle
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    BoltTextViewState.Builder(context)
                        .setText(it)
                        .setTypography(context.typographyToken(UiKitTypographyName.BODY_S_REGULAR))
                        .build()
                }

            // The initial state always starts with BoltSlot.Empty, so a trailing slot can only
            // come from a later setViewState call.
            setViewState(
                newState = BoltSectionHeaderViewState(
                    title = titleViewState,
                    subtitle = subtitleViewState,
                    paddingTop = paddingTop,
                    paddingBottom = paddingBottom,
                    gapToSubtitle = gap,
                    horizontalPadding = edgePadding,
                    trailingSlot = BoltSlot.Empty,
                )
            )
        }
    }

    /**
     * Updates the header with a new view state by applying only the changed parts.
     * Avoid reapplying unchanged parts to reduce unnecessary UI updates.
     *
     * @param newState The updated [BoltSectionHeaderViewState] to apply.
     */
    fun setViewState(newState: BoltSectionHeaderViewState) {
        // Pairs the previous state, null on the first call, with the new one so that each block
        // below runs only for the parts selected by its lambda.
        val update = ViewStateUpdate(viewState, newState)
        // The three paddings are grouped in a Triple because setPadding writes all four sides at
        // once. A change to any one of them reapplies the whole set.
        update.doIfChanged({ Triple(paddingTop, paddingBottom, horizontalPadding) }) { (top, bottom, horizontal) ->
            updatePadding(top, bottom, horizontal)
        }
        update.doIfChanged({ title }) {
            binding.titleView.setViewState(it)
        }
        // Subtitle and gap are paired so that a change to the gap alone still reapplies the top
        // margin.
        update.doIfChanged({ subtitle to gapToSubtitle }) { (subtitle, gap) ->
            updateSubtitle(subtitle, gap)
        }
        update.doIfChanged({ trailingSlot }) {
            trailingSlotDelegate.setSlot(it)
        }
        // Stored last, after the updates are applied, so the next call compares against the state
        // now on screen.
        viewState = newState
    }

    /**
     * Updates the header's padding using the provided uiKitToken.
     *
     * @param top The top padding size.
     * @param bottom The bottom padding size.
     * @param horizontal The horizontal padding size applied to both left and right.
     */
    private fun updatePadding(
        top: UiKitDimenName,
        bottom: UiKitDimenName,
        horizontal: UiKitDimenName,
    ) {
        // setPadding takes left, top, right, bottom. Horizontal fills both the left and right
        // positions, and each token is resolved through context.intDimen.
        setPadding(
            context.intDimen(horizontal),
            context.intDimen(top),
            context.intDimen(horizontal),
            context.intDimen(bottom)
        )
    }

    /**
     * Updates the subtitle text argument and adjusts its top margin.
     *
     * @param subtitle The new [BoltTextViewState] to set as the subtitle. If `null`, the subtitle is hidden.
     * @param gap The [UiKitDimenName] used to define the spacing between the title and subtitle.
     */
    private fun updateSubtitle(
        subtitle: BoltTextViewState?,
        gap: UiKitDimenName,
    ) {
        if (subtitle != null) {
            binding.subtitleView.setViewState(subtitle)
            // Visibility is set explicitly because an earlier null subtitle may have left the view
            // gone.
            binding.subtitleView.isVisible = true
            binding.subtitleView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = context.intDimen(gap)
            }
        } else {
            // Only the visibility changes here, and the old top margin stays. Showing a subtitle
            // again always reapplies the margin, because the subtitle part of the pair changes
            // from null.
            binding.subtitleView.isGone = true
        }
    }

    /**
     * Callback method invoked when the trailing slot view is detached.
     *
     * @param view The slot view to be detached.
     */
    @VisibleForTesting
    internal fun detachTrailingSlot(view: View) {
        // The end of the title and subtitle is re-anchored to the parent so they do not keep a
        // constraint to the removed slot's id.
        removeView(view)

        // Restore default endToEnd constraints for title and subtitle
        (binding.titleView.layoutParams as? ConstraintLayout.LayoutParams)?.apply { endToStart = ConstraintLayout.LayoutParams.UNSET; endToEnd = ConstraintLayout.LayoutParams.PARENT_ID }
        (binding.subtitleView.layoutParams as? ConstraintLayout.LayoutParams)?.apply { endToStart = ConstraintLayout.LayoutParams.UNSET; endToEnd = ConstraintLayout.LayoutParams.PARENT_ID }
    }

    /**
     * Callback method invoked when the trailing slot view is attached.
     *
     * @param view The slot view to attach.
     */
    @VisibleForTesting
    internal fun attachTrailingSlot(view: View) {
        // The view is added before its id is replaced with R.id.slot. The title and subtitle then
        // constrain their end to the start of that fixed id.
        addView(view)

        // We set a fixed ID to the slot view to ensure title and subtitle can properly
        // constrain endToStart to it.
        view.id = R.id.slot

        // Align title and subtitle to the trailing slot to prevent overlap.
        (binding.titleView.layoutParams as? ConstraintLayout.LayoutParams)?.endToStart = view.id
        (binding.subtitleView.layoutParams as? ConstraintLayout.LayoutParams)?.endToStart = view.id
    }

    /**
     * Initializes layout parameters for the trailing slot view.
     *
     * @param view The slot view whose layout parameters are being initialized.
     */
    @VisibleForTesting
    internal fun initLayoutParams(view: View) {
        // The slot wraps its content and is pinned to the parent's end, top and bottom. That
        // centers it vertically at the end edge, independent of the title and subtitle.
        view.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
    }
}
