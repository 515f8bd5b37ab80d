/*
 * Lays out floating buttons in the four corners using ConstraintLayout Flow helpers. Each Gravity
 * gets one vertical Flow whose referenced ids are horizontal Flows, one per horizontal Priority,
 * and each of those references the buttons of that row. addButton creates or reuses a view,
 * records it in the buttons map, shows it unless its gravity is hidden, and rewrites the row's
 * referenced ids in priority order. Removal and reveal are coordinated through the key_appearance
 * tag: after a ChangeBounds transition ends, buttons still tagged APPEARANCE_SHOW animate in, and
 * buttons tagged APPEARANCE_HIDE are detached and empty flows pruned. Bottom buttons share one
 * translationY derived from setBottomY and setBottomCenterAdjust.
 */
package eu.mirivo.client.design.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.DimenRes
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.R
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.extensions.dimenPx
import eu.mirivo.client.extensions.dpToPx

class DesignButtonsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * One vertical Flow per gravity, created lazily by getVerticalFlow and dropped by
     * removeVerticalFlowIfEmpty once it references nothing.
     */
    private val verticalFlows = mutableMapOf<Gravity, Flow>()
    /**
     * Keyed by vertical Flow; the inner map holds one horizontal row per horizontal priority, and
     * its iteration order is not layout order, so callers sort before setting referenced ids.
     */
    private val horizontalFlows = mutableMapOf<Flow, HashMap<Priority, Flow>>()
    /**
     * Buttons per horizontal row, used for counting, translation and visibility; the visual order
     * lives separately in each Flow's referencedIds.
     */
    private val buttons = mutableMapOf<Flow, MutableSet<DesignTextFabView>>()
    /**
     * A key being present means that gravity is hidden; the value is the list of its buttons taken
     * when hiding started.
     */
    private val hiddenButtons = mutableMapOf<Gravity, List<DesignTextFabView>>()

    /**
     * Subtracted from bottomTranslation, so both setters must end in updateBottomTranslation to
     * take effect.
     */
    private var bottomCenterAdjust = 0
    private var bottomTranslation = 0f
    private var topCenterView: View? = null

    /**
     * Orders views by the Priority stored under key_priority: buttons carry model.verticalPriority
     * and rows carry their horizontal priority. Example: Highest (10) against Normal (0) gives 10,
     * so Highest sorts after Normal.
     */
    private val ascComparator: Comparator<View> = Comparator { first, second ->
        (first.getTag(R.id.key_priority) as Priority).value - (second.getTag(R.id.key_priority) as Priority).value
    }
    /**
     * Negates ascComparator, so higher priority values come first.
     */
    private val descComparator: Comparator<View> = Comparator { first, second -> -ascComparator.compare(first, second) }

    /**
     * Cached so constraints are re-applied only when the direction really changes.
     */
    private var layoutDir = LAYOUT_DIRECTION_LTR

    /**
     * Children are not clipped, so buttons moved by translationY or animating past the padding
     * stay visible.
     */
    init {
        clipToPadding = false
        clipChildren = false
    }

    /**
     * Omitted sides keep their current padding; with animated set, a delayed transition animates
     * the resulting relayout.
     */
    fun setPadding(
        left: Int = paddingLeft,
        top: Int = paddingTop,
        right: Int = paddingRight,
        bottom: Int = paddingBottom,
        animated: Boolean = true,
    ) {
        if (animated) {
            TransitionManager.beginDelayedTransition(this)
        }

        // Resolves to the platform four-argument setPadding, which needs no default values and is
        // preferred over this overload.
        setPadding(left, top, right, bottom)
    }

    /**
     * Gravity sides are absolute LEFT or RIGHT, so a direction change must re-run updateConstraint
     * for every vertical flow to mirror them.
     */
    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        if (layoutDir != layoutDirection) {
            layoutDir = layoutDirection

            verticalFlows.forEach { updateConstraint(it.value, it.key) }
        }
    }

    /**
     * The flows and buttons are gone, so the bookkeeping maps are cleared; hiddenButtons keeps its
     * keys, so a gravity hidden earlier stays hidden for buttons added later.
     */
    override fun removeAllViewsInLayout() {
        super.removeAllViewsInLayout()

        horizontalFlows.clear()
        verticalFlows.clear()
        buttons.clear()
    }

    fun setBottomY(bottomY: Float) {
        bottomTranslation = bottomY
        updateBottomTranslation()
    }

    fun setBottomCenterAdjust(adjust: Int) {
        bottomCenterAdjust = adjust
        updateBottomTranslation()
    }

    /**
     * The map entry comes first because it creates the row and column flows; reorderButtons then
     * puts the id into the row, and updateBottomTranslation gives a new bottom button the current
     * offset.
     */
    fun addButton(model: ButtonModel, animated: Boolean = true): DesignTextFabView {
        val button = createButton(model)

        addButtonIntoMap(model.gravity, model.horizontalPriority, button)
        showButtonIfAllowed(button, model.gravity, animated)
        reorderButtons(model.gravity, model.horizontalPriority, button)
        updateBottomTranslation()

        return button
    }

    /**
     * The hide tag marks the view for removeHiddenButtons; a visible button is removed after its
     * hide animation, while a hidden one or a non-animated call is detached at once.
     */
    fun removeButton(view: DesignTextFabView, animated: Boolean = true) {
        view.setTag(R.id.key_appearance, APPEARANCE_HIDE)

        if (animated && !view.isHidden) {
            view.hideAnimated { removeHiddenButtons(view.id) }
        } else {
            removeButton(view)
        }
    }

    fun setAllButtonsHidden(hidden: Boolean) {
        setTopButtonsHidden(hidden)
        setBottomButtonsHidden(hidden)
    }

    fun setTopButtonsHidden(hidden: Boolean) {
        setButtonsHidden(Gravity.TopStart, hidden)
        setButtonsHidden(Gravity.TopEnd, hidden)
    }

    fun setBottomButtonsHidden(hidden: Boolean) {
        setButtonsHidden(Gravity.BottomStart, hidden)
        setButtonsHidden(Gravity.BottomEnd, hidden)
    }

    /**
     * Constraints need a real id, so one is generated when missing; start and end constraints to
     * the parent center the view, and constrainedWidth keeps a wide view within the margins.
     */
    fun setTopCenterView(view: View) {
        if (view.id == NO_ID) {
            view.id = generateViewId()
        }

        removeTopCenterView()
        topCenterView = view

        val horizontalMargin = context.dpToPx(TOP_CENTER_BUTTON_H_MARGIN_DP)
        val topMargin = context.dpToPx(TOP_CENTER_BUTTON_TOP_MARGIN_DP)

        val params = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            marginStart = horizontalMargin
            marginEnd = horizontalMargin
            this.topMargin = topMargin

            topToTop = PARENT_ID
            startToStart = PARENT_ID
            endToEnd = PARENT_ID

            constrainedWidth = true
        }

        addView(view, params)
    }

    fun removeTopCenterView() {
        topCenterView?.run {
            removeView(this)
            topCenterView = null
        }
    }

    /**
     * BUTTON_PADDING is in dp, converted here to pixels.
     */
    fun getButtonPadding(): Int {
        return context.dpToPx(BUTTON_PADDING)
    }

    fun getMediumButtonHeight(): Int {
        return context.dimenPx(Size.Medium.dimenId)
    }

    /**
     * Counts each button of the gravity as its own row: with 2 buttons, height H and padding P the
     * result is 2H + 3P. A gravity without buttons yields 0.
     */
    fun getButtonsHeight(gravity: Gravity): Int {
        return try {
            val countOfButtons = getButtonsSequence(gravity).count()
            if (countOfButtons == 0) {
                0
            } else {
                (countOfButtons * getMediumButtonHeight()) + (countOfButtons + 1) * getButtonPadding()
            }
        } catch (e: NoSuchElementException) {
            0
        }
    }

    /**
     * Acts only when the requested state differs from the current one; pending transitions are
     * ended first so their end listeners cannot re-show buttons mid-change.
     */
    private fun setButtonsHidden(gravity: Gravity, hidden: Boolean) {
        if ((gravity in hiddenButtons.keys) != hidden) {
            // finish pending transitions before changing visibility
            TransitionManager.endTransitions(this)
            // Taken as a list so the stored snapshot and the loop see the same buttons.
            val buttonsSequence = getButtonsSequence(gravity).toList()
            if (hidden) {
                hiddenButtons[gravity] = buttonsSequence
            } else {
                hiddenButtons.remove(gravity)
            }
            buttonsSequence.forEach {
                if (hidden) {
                    it.hideAnimated(false)
                } else {
                    // showAnimated also clears the appearance tag, so a later
                    // showUnhiddenViewsAnimated pass skips these buttons.
                    showAnimated(it)
                }
            }
        }
    }

    private fun areButtonsWithGravityHidden(gravity: Gravity): Boolean {
        return gravity in hiddenButtons.keys
    }

    /**
     * Runs after a hide animation: detaches every button tagged APPEARANCE_HIDE, then animates the
     * remaining bounds. The list is copied first because removeButton mutates the buttons map
     * while iterating.
     */
    private fun removeHiddenButtons(buttonHiddenByAnimationId: Int? = null) {
        val allButtonsSequenceList = getAllButtonsSequence().toList()
        var shouldAnimate = false
        allButtonsSequenceList.forEach { button ->
            if (button.getTag(R.id.key_appearance) == APPEARANCE_HIDE) {
                removeButton(button)
                shouldAnimate = true
            }
            // The animated button also triggers the bounds transition, even when no tagged button
            // was left to remove.
            if (buttonHiddenByAnimationId != null && buttonHiddenByAnimationId == button.id) {
                shouldAnimate = true
            }
        }
        if (shouldAnimate) {
            animateBoundsAndShowUnhiddenViews()
        }
    }

    /**
     * Uses the model tag to find the button's row, drops it from the row and the map, then prunes
     * an empty row before the column, since the column only empties once its rows are gone. A view
     * without a model tag is only detached.
     */
    private fun removeButton(button: DesignTextFabView) {
        val model = button.getTag(R.id.key_model) as? ButtonModel
        model?.also { m ->
            val flow = getHorizontalFlow(m.gravity, m.horizontalPriority)

            flow.removeView(button)
            buttons[flow]?.remove(button)

            removeHorizontalFlowIfEmpty(m.gravity)
            removeVerticalFlowIfEmpty(m.gravity)
        }

        removeView(button)
    }

    /**
     * Reuses the view with model.id when one exists; otherwise adds a new, initially hidden view.
     * View.findViewById returns null for NO_ID, so a model without id always gets a new view.
     */
    private fun createButton(model: ButtonModel): DesignTextFabView {
        val size = context.dimenPx(model.size.dimenId)
        val button = findViewById<DesignTextFabView>(model.id ?: NO_ID)
            ?: DesignTextFabView(context).apply {
                hide()
                id = model.id ?: generateViewId()
                this@DesignButtonsContainer.addView(this)
            }

        // Blank text gives a square size by size button; otherwise the width wraps the text at the
        // same height.
        if (model.text.isNullOrBlank()) {
            button.layoutParams = LayoutParams(size, size)
        } else {
            button.layoutParams = LayoutParams(WRAP_CONTENT, size)
            button.setText(model.text)
        }

        return button.apply {
            contentDescription = model.contentDescription
            setTag(R.id.key_priority, model.verticalPriority)
            // Marks the button to be revealed once the next bounds transition ends.
            setTag(R.id.key_appearance, APPEARANCE_SHOW)
            setTag(R.id.key_model, model)
            setImage(model.image)
            setBackgroundColor(
                context.requireColor(UiKitColorName.LAYER_FLOOR_2)
            )
            setBadgeVisible(model.badgeVisible)
            model.badgeTintColor?.let { setBadgeBackgroundTint(it) }
        }
    }

    /**
     * Nothing is shown while the gravity is hidden; the button stays tagged APPEARANCE_SHOW.
     */
    private fun showButtonIfAllowed(
        button: DesignTextFabView,
        gravity: Gravity,
        animated: Boolean,
    ) {
        if (!areButtonsWithGravityHidden(gravity)) {
            if (animated) {
                // The new button is left out of the bounds animation while the others move; the
                // transition's end listener then reveals it.
                animateBoundsAndShowUnhiddenViews(button)
            } else {
                button.show()
            }
        }
    }

    /**
     * A single shared listener, attached to every ChangeBounds started in
     * animateBoundsAndShowUnhiddenViews.
     */
    private val showUnhiddenViewsAnimatedListener = object : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            showUnhiddenViewsAnimated()
        }
    }

    /**
     * Starts a 300 ms bounds transition over the whole container; pending constraint changes, such
     * as new referenced ids, animate when the next layout pass runs.
     */
    private fun animateBoundsAndShowUnhiddenViews(buttonToExclude: View? = null) {
        val transition = ChangeBounds().apply {
            duration = 300
            addListener(showUnhiddenViewsAnimatedListener)
        }
        buttonToExclude?.let { transition.excludeTarget(it, true) }
        TransitionManager.beginDelayedTransition(this@DesignButtonsContainer, transition)
    }

    /**
     * Only buttons outside hidden gravities that still carry APPEARANCE_SHOW are revealed.
     */
    private fun showUnhiddenViewsAnimated() {
        getUnhiddenButtonsSequence().toList().forEach {
            if (it.getTag(R.id.key_appearance) == APPEARANCE_SHOW) {
                showAnimated(it)
            }
        }
    }

    /**
     * The tag is cleared before animating, so each button is revealed once.
     */
    private fun showAnimated(fab: DesignTextFabView) {
        fab.setTag(R.id.key_appearance, null)
        fab.showAnimated()
    }

    /**
     * Builds the row's id order and writes it into the flow. Example: a TopEnd row [a Normal, b
     * Highest] gains c Lowest; getButtonsFromFlow gives [a, b, c] and ascending sort yields [c, a,
     * b].
     */
    private fun reorderButtons(gravity: Gravity, horizontalPriority: Priority, button: View) {
        val flow = getHorizontalFlow(gravity, horizontalPriority)
        val buttons = getButtonsFromFlow(gravity, horizontalPriority, button)
            .sortedWith(getButtonsComparator(gravity))
            .map { it.id }
            .toIntArray()

        flow.setReferencedIds(buttons)
    }

    private fun getButtonsFromFlow(
        gravity: Gravity,
        horizontalPriority: Priority,
        button: View,
    ): List<DesignTextFabView> {
        val flow = getHorizontalFlow(gravity, horizontalPriority)
        // Dropping the button's own id avoids duplicates when a button with an existing id is
        // added again.
        val nonRelatedButtons = flow.referencedIds.filter { it != button.id }.toTypedArray()

        // The sort is stable, so among equal priorities a new button ends up last in top rows and
        // first in bottom rows.
        val ids = when (gravity) {
            Gravity.TopStart,
            Gravity.TopEnd,
            -> nonRelatedButtons + button.id

            Gravity.BottomStart,
            Gravity.BottomEnd,
            -> arrayOf(button.id) + nonRelatedButtons
        }

        // Ids that no longer resolve to a DesignTextFabView are dropped.
        return ids
            .mapNotNull { findViewById<View>(it) as? DesignTextFabView }
    }

    /**
     * Flow rows lay ids out from the start edge: start corners sort descending and end corners
     * ascending, so the highest priority sits nearest the corner.
     */
    private fun getButtonsComparator(gravity: Gravity): Comparator<View> {
        return when (gravity) {
            Gravity.TopStart,
            Gravity.BottomStart,
            -> descComparator

            Gravity.TopEnd,
            Gravity.BottomEnd,
            -> ascComparator
        }
    }

    /**
     * Columns stack from the top: top gravities put the highest row first and bottom gravities
     * last, nearest the corner either way.
     */
    private fun getFlowsComparator(gravity: Gravity): Comparator<View> {
        return when (gravity) {
            Gravity.TopStart,
            Gravity.TopEnd,
            -> descComparator

            Gravity.BottomStart,
            Gravity.BottomEnd,
            -> ascComparator
        }
    }

    /**
     * Creates the row on first use, which also registers it in its column.
     */
    private fun addButtonIntoMap(
        gravity: Gravity,
        horizontalPriority: Priority,
        container: DesignTextFabView,
    ) {
        getHorizontalFlow(gravity, horizontalPriority).apply {
            if (buttons[this] == null) {
                buttons[this] = mutableSetOf()
            }
            buttons[this]?.add(container)
        }
    }

    private fun updateBottomTranslation() {
        updateBottomTranslation(Gravity.BottomEnd)
        updateBottomTranslation(Gravity.BottomStart)
    }

    /**
     * Applies the same offset to every bottom button: with bottomY 40f and adjust 10 each
     * translationY becomes 30f.
     */
    private fun updateBottomTranslation(gravity: Gravity) {
        getHorizontalFlows(gravity).forEach { flow ->
            buttons[flow]?.forEach { button ->
                button.translationY = bottomTranslation - bottomCenterAdjust
            }
        }
    }

    private fun getVerticalFlow(gravity: Gravity): Flow {
        return verticalFlows[gravity] ?: createVerticalFlow(gravity).also {
            verticalFlows[gravity] = it
        }
    }

    /**
     * A newly created row changes the column's contents, so the column's referenced ids are
     * re-sorted right away.
     */
    private fun getHorizontalFlow(gravity: Gravity, horizontalPriority: Priority): Flow {
        val verticalFlow = getVerticalFlow(gravity)
        val flowsByPriority = horizontalFlows.getOrPut(verticalFlow) { hashMapOf() }
        var horizontalFlow = flowsByPriority[horizontalPriority]
        if (horizontalFlow == null) {
            horizontalFlow = createHorizontalFlow(gravity, horizontalPriority)
            flowsByPriority[horizontalPriority] = horizontalFlow
            reorderFlows(verticalFlow, gravity)
        }

        return horizontalFlow
    }

    /**
     * Returns an empty list when the gravity has no column; otherwise the rows in no fixed order.
     */
    private fun getHorizontalFlows(gravity: Gravity): List<Flow> {
        verticalFlows[gravity]?.let { verticalFlow ->
            return horizontalFlows.getOrPut(verticalFlow) { hashMapOf() }.values.toList()
        }

        return emptyList()
    }

    /**
     * A packed horizontal chain; the gravity's bias of 0 or 1 pushes the row to the start or end
     * side.
     */
    private fun createHorizontalFlow(gravity: Gravity, priority: Priority): Flow {
        return Flow(context).apply {
            id = generateViewId()
            setTag(R.id.key_priority, priority)
            setOrientation(Flow.HORIZONTAL)
            setHorizontalStyle(Flow.CHAIN_PACKED)
            setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
            setHorizontalGap(context.dpToPx(BUTTON_PADDING))
            setHorizontalBias(gravity.horizontalBias)
            addView(this)
        }
    }

    /**
     * Full-height column whose vertical bias of 0 or 1 packs rows at the top or bottom; padding is
     * 12 dp on all sides except 6 dp at the bottom.
     */
    private fun createVerticalFlow(gravity: Gravity): Flow {
        val flow = Flow(context).apply {
            id = generateViewId()
            setOrientation(Flow.VERTICAL)
            setVerticalStyle(Flow.CHAIN_PACKED)
            setVerticalBias(gravity.verticalBias)
            setVerticalGap(context.dpToPx(BUTTON_PADDING))
            setHorizontalAlign(gravity.horizontalAlignment)
            setPadding(context.dpToPx(BUTTON_PADDING))
            setPaddingBottom(context.dpToPx(BUTTON_PADDING_BOTTOM))

            addView(this, LayoutParams(WRAP_CONTENT, MATCH_PARENT))
        }

        updateConstraint(flow, gravity)

        return flow
    }

    /**
     * Rewrites the column's referenced ids with all rows sorted by getFlowsComparator.
     */
    private fun reorderFlows(verticalFlow: Flow, gravity: Gravity) {
        val flows = getHorizontalFlows(gravity)
            .sortedWith(getFlowsComparator(gravity))
            .map { it.id }
            .toIntArray()

        verticalFlow.setReferencedIds(flows)
    }

    /**
     * A row whose referencedIds is empty is removed from the priority map, the buttons map, the
     * column and the layout.
     */
    private fun removeHorizontalFlowIfEmpty(gravity: Gravity) {
        val verticalFlow = getVerticalFlow(gravity)

        getHorizontalFlows(gravity).forEach { flow ->
            if (flow.referencedIds.size == 0) {
                val priority = flow.getTag(R.id.key_priority)
                horizontalFlows[verticalFlow]?.remove(priority)

                buttons.remove(flow)

                verticalFlow.removeView(flow)
                removeView(flow)
            }
        }
    }

    /**
     * A column with no rows left is forgotten, so the next button of that gravity builds a new
     * one.
     */
    private fun removeVerticalFlowIfEmpty(gravity: Gravity) {
        val verticalFlow = getVerticalFlow(gravity)

        if (verticalFlow.referencedIds.size == 0) {
            verticalFlows.remove(gravity)
            removeView(verticalFlow)
        }
    }

    private fun getAllButtonsSequence(): Sequence<DesignTextFabView> {
        return buttons.values
            .asSequence()
            .flatten()
    }

    /**
     * Buttons of hidden gravities are collected into a set first, so the filter is a set lookup
     * per button.
     */
    private fun getUnhiddenButtonsSequence(): Sequence<DesignTextFabView> {
        val hiddenButtonsSequence = hiddenButtons.keys
            .flatMap { getButtonsSequence(it) }
            .toSet()

        return getAllButtonsSequence()
            .filter { !hiddenButtonsSequence.contains(it) }
    }

    private fun getButtonsSequence(gravity: Gravity): Sequence<DesignTextFabView> {
        return getHorizontalFlows(gravity)
            .asSequence()
            .mapNotNull { buttons[it] }
            .flatten()
    }

    /**
     * Clones the current constraints, clears both horizontal sides so the old side does not linger
     * after a direction flip, attaches the flow to one side plus top and bottom, and applies the
     * set.
     */
    private fun updateConstraint(flow: Flow, gravity: Gravity) {
        val set = ConstraintSet()

        set.clone(this)

        val constraintSide = gravity.getConstraintSide(isRtl())

        set.clear(flow.id, LEFT)
        set.clear(flow.id, RIGHT)

        // refresh constraint
        set.connect(flow.id, constraintSide, PARENT_ID, constraintSide)
        set.connect(flow.id, TOP, PARENT_ID, TOP)
        set.connect(flow.id, BOTTOM, PARENT_ID, BOTTOM)

        set.applyTo(this)
    }

    /**
     * Describes one button: gravity picks the corner, horizontalPriority the row, verticalPriority
     * the position within that row, and id allows reusing an existing view.
     */
    data class ButtonModel(
        val image: ImageUiModel,
        val contentDescription: String = "",
        val verticalPriority: Priority = Priority.Normal,
        val horizontalPriority: Priority = Priority.Normal,
        val gravity: Gravity,
        val id: Int? = null,
        val size: Size = Size.Medium,
        val text: String? = null,
        val badgeVisible: Boolean = false,
        val badgeTintColor: ColorStateList? = null,
    )

    /**
     * Highest is 10, Normal 0 and Lowest -10; a Custom value equal to one of these sorts as a tie.
     */
    sealed class Priority(open val value: Int) {

        data object Highest : Priority(HIGHEST_PRIORITY)

        data object Normal : Priority(0)

        data class Custom(override val value: Int) : Priority(value)

        data object Lowest : Priority(LOWEST_PRIORITY)
    }

    /**
     * Bias values place a flow in its corner, and constraintSide is the absolute side the column
     * attaches to.
     */
    sealed class Gravity(
        val horizontalBias: Float,
        val verticalBias: Float,
        val horizontalAlignment: Int,
        val constraintSide: Int,
    ) {

        /**
         * Mirrors LEFT and RIGHT for right-to-left layouts: TopStart attaches to RIGHT under RTL.
         */
        fun getConstraintSide(isRtl: Boolean): Int {
            return if (isRtl) {
                when (constraintSide) {
                    LEFT -> RIGHT
                    RIGHT -> LEFT
                    else -> constraintSide
                }
            } else {
                constraintSide
            }
        }

        data object TopStart : Gravity(
            horizontalBias = 0f,
            verticalBias = 0f,
            horizontalAlignment = Flow.HORIZONTAL_ALIGN_START,
            constraintSide = LEFT,
        )

        data object TopEnd : Gravity(
            horizontalBias = 1f,
            verticalBias = 0f,
            horizontalAlignment = Flow.HORIZONTAL_ALIGN_END,
            constraintSide = RIGHT,
        )

        data object BottomStart : Gravity(
            horizontalBias = 0f,
            verticalBias = 1f,
            horizontalAlignment = Flow.HORIZONTAL_ALIGN_START,
            constraintSide = LEFT,
        )

        data object BottomEnd : Gravity(
            horizontalBias = 1f,
            verticalBias = 1f,
            horizontalAlignment = Flow.HORIZONTAL_ALIGN_END,
            constraintSide = RIGHT,
        )
    }

    /**
     * Holds the dimension resource used for both button width and height.
     */
    sealed class Size(@DimenRes val dimenId: Int) {

        object Medium : Size(eu.mirivo.client.resources.R.dimen.fab_medium_size)
    }

    private companion object {

        @Deprecated("Use Priority.Highest")
        const val HIGHEST_PRIORITY = 10

        @Deprecated("Use Priority.Lowest")
        const val LOWEST_PRIORITY = -HIGHEST_PRIORITY

        /**
         * Dp values, converted to pixels through dpToPx wherever they are used.
         */
        @Deprecated("")
        const val BUTTON_PADDING = 12f

        @Deprecated("")
        const val BUTTON_PADDING_BOTTOM = BUTTON_PADDING / 2f

        /**
         * Tag values under key_appearance; null means no pending show or hide.
         */
        @Deprecated("")
        const val APPEARANCE_HIDE = 0

        @Deprecated("")
        const val APPEARANCE_SHOW = 1

        @Deprecated("")
        const val TOP_CENTER_BUTTON_H_MARGIN_DP = 70f

        @Deprecated("")
        const val TOP_CENTER_BUTTON_TOP_MARGIN_DP = 22f
    }
}
