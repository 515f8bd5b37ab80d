/*
 * Renders a row of equal-width, outlined text tabs and tracks which one is selected. setData
 * either rebuilds every tab view or, when ids and titles are unchanged, only rebinds click
 * listeners to the new Tab objects. A click first updates the Tab models, then the selected state
 * and backgrounds of the views, and then calls the listener. The Tab list and the view list stay
 * index-aligned: position i in one belongs to position i in the other.
 */
package eu.mirivo.client.design.tabview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textview.MaterialTextView
import eu.mirivo.client.design.tabview.internal.TabItemBackgroundFactory
import eu.mirivo.client.design.tabview.internal.TabItemGravity
import eu.mirivo.client.extensions.colorStateList
import eu.mirivo.client.extensions.color
import eu.mirivo.client.extensions.dimenPx
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.extensions.font
import eu.mirivo.client.extensions.isRtl
import eu.mirivo.client.extensions.spToPx
import eu.mirivo.client.resources.R

/**
 * A horizontal switcher showing up to three outlined tabs, one of which is selected.
 */
class DesignTabSwitcherView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Holds the Tab models last given to setData, with selection rewritten on clicks. Its size
     * decides which index counts as the end tab.
     */
    private var existingTabs: List<Tab> = emptyList()

    /**
     * Kept in the same order as existingTabs so updateRefs can pair them by index.
     */
    private val existingTabViews = mutableListOf<View>()

    /**
     * When null, clicks still change the selection but nobody is notified.
     */
    var listener: TabSelectListener? = null

    /**
     * Set the data for the tabs.
     *
     * If the tabs have the same content as the current ones only the references are updated,
     * otherwise [removeAllViews] is called before adding the new [Tab] views.
     *
     * @param tabs expects at-most 3 [Tab] elements. More than this will crash.
     * First tab will have start-aligned corner radius from shape, end tab will
     * have end-aligned corner radius from shape and the middle tab will be a simple
     * rectangle.
     */
    fun setData(tabs: List<Tab>) {
        // An empty list matches an empty widget, so nothing is rebuilt and updateRefs does
        // nothing.
        if (tabs.isSameContent()) {
            updateRefs(tabs)
        } else {
            // Throws IllegalArgumentException for four or more tabs, before any view is touched.
            require(tabs.size <= MAX_TABS) { "At most $MAX_TABS tabs supported by widget. Provided ${tabs.size}" }

            // Must be assigned before createTab runs, because the position helpers read
            // existingTabs.size to find the end tab.
            existingTabs = tabs
            removeAllViews()
            existingTabViews.clear()

            tabs.forEachIndexed(::createTab)
        }
    }

    /**
     * Checks if the [Tab] elements of this list have the same content as
     * the [existingTabs].
     *
     * @see [updateRefs]
     */
    private fun List<Tab>.isSameContent(): Boolean {
        // Lists of different length always force a rebuild. Tabs are paired through indexOf, which
        // uses data-class equality.
        if (this.size == existingTabs.size) {
            this.forEach {
                if (!it.hasSameContent(existingTabs[indexOf(it)])) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Views keep their existing text and selection. Only their click listeners now point at the
     * new Tab objects, so callbacks deliver the latest item.
     */
    private fun updateRefs(tabs: List<Tab>) {
        existingTabs = tabs
        existingTabs.forEachIndexed { index, updatedTab ->
            val existingTabView = existingTabViews[index]
            existingTabView.setTabClickListener(updatedTab)
        }
    }

    private fun createTab(index: Int, tab: Tab) {
        val textView =
            MaterialTextView(this.context).apply {
                text = tab.title
                setLineSpacing(context.spToPx(TAB_LINE_SPACING), 1.0f)
                minimumHeight = context.dimenPx(R.dimen.tab_switcher_tab_height)
                isSingleLine = true
                setTextColor(context.colorStateList(R.color.tab_item_text_color))
                textSize = TAB_TITLE_TEXT_SIZE
                typeface = context.font(eu.mirivo.android.theme.R.font.inter_semibold)
                gravity = Gravity.CENTER
                background =
                    TabItemBackgroundFactory.create(
                        rippleColor = selectHighlightColor,
                        borderColor = borderColor,
                        background = index.getMainDrawableFromPosition(),
                        borderWidth = borderWidth,
                        gravity = index.getDirectionFromPosition(),
                    ).apply {
                        select(this, tab.selected)
                    }
                isSelected = tab.selected
            }

        val tabLayoutParams =
            LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
                gravity = Gravity.CENTER
            }

        this.minimumHeight = context.dimenPx(R.dimen.tab_switcher_tab_height)

        textView.setTabClickListener(tab)

        existingTabViews.add(textView)
        addView(textView, tabLayoutParams)
    }

    /**
     * isSelected is read before selectTabView changes it, so a click on the already-selected view
     * counts as a reselection.
     */
    private fun View.setTabClickListener(updatedTab: Tab) {
        this.setOnClickListener {
            val currentlySelected = isSelected
            updateInternalSelectedTab(updatedTab, currentlySelected)
            selectTabView(it)
            notifyListeners(updatedTab, currentlySelected)
        }
    }

    /**
     *   Updates which tab is selected in the [existingTabs] list.
     *
     *   @param reselected means that we do nothing as the tab models have already been updated
     *   @param selectedTab is the tab that is now selected.
     *
     *   @see selectTabView
     */
    private fun updateInternalSelectedTab(
        selectedTab: Tab,
        reselected: Boolean,
    ) {
        // For a new selection, every model is copied, and only the one equal to selectedTab, apart
        // from its selected flag, gets selected = true.
        if (!reselected) {
            // Update all tabs in internal tabs list.
            existingTabs = existingTabs.map {
                it.copy(selected = it.copy(selected = selectedTab.selected) == selectedTab)
            }
        }
        // else do nothing in case of reselection
    }

    /**
     * Finds the appropriate [TabItemGravity] from the tab position in the [existingTabs] list.
     *
     * @return [TabItemGravity] decides which drawable is hidden depending
     * on the position of the tab.
     */
    private fun Int.getDirectionFromPosition() = when (this) {
        // With three tabs, index 0 gives START, 2 gives END and 1 gives CENTER. With two tabs
        // there is no CENTER. A single tab matches 0 first and gets START.
        0 -> TabItemGravity.START
        this@DesignTabSwitcherView.existingTabs.size - 1 -> TabItemGravity.END
        else -> TabItemGravity.CENTER
    }

    /**
     * Uses the same position rules as getDirectionFromPosition, so the shape and the gravity
     * always match.
     */
    private fun Int.getMainDrawableFromPosition(): Drawable =
        when (this) {
            0 -> getMainStartDrawable()
            this@DesignTabSwitcherView.existingTabs.size - 1 -> getMainEndDrawable()
            else -> context.drawable(R.drawable.tab_item_background_shape)
        }

    /**
     * In RTL the start tab sits on the right, so it gets the right-rounded shape.
     * getMainEndDrawable mirrors this.
     */
    private fun getMainStartDrawable(): Drawable =
        if (this.isRtl()) {
            context.drawable(R.drawable.tab_item_background_right_rounded_shape)
        } else {
            context.drawable(R.drawable.tab_item_background_left_rounded_shape)
        }

    private fun getMainEndDrawable(): Drawable =
        if (this.isRtl()) {
            context.drawable(R.drawable.tab_item_background_left_rounded_shape)
        } else {
            context.drawable(R.drawable.tab_item_background_right_rounded_shape)
        }

    /**
     * Takes the [View] of the newly selected tab, marks it as selected and all other
     * tab views as not selected. All have their [Drawable] modified accordingly.
     */
    private fun selectTabView(tab: View) {
        // Every view is visited, so exactly one view ends up selected, and the rest are cleared in
        // both state and background.
        existingTabViews.forEach { tabView ->
            val isSelected = tab == tabView
            tabView.isSelected = isSelected
            select(tabView.background, isSelected)
        }
    }

    private fun notifyListeners(
        updatedTab: Tab,
        reselected: Boolean,
    ) {
        // reselected is the view state read before the click, not a field of the Tab.
        if (reselected) {
            listener?.onTabReselected(updatedTab)
        } else {
            listener?.onTabSelected(updatedTab)
        }
    }

    private fun select(
        drawable: Drawable?,
        isSelected: Boolean,
    ) {
        TabItemBackgroundFactory.select(drawable, isSelected)
    }

    data class Tab(
        val id: Long?,
        val title: String,
        val selected: Boolean = false,
        val item: Any,
    ) {
        /**
         * Ignores selected and item, so a change to those alone takes the updateRefs path without
         * redrawing.
         */
        fun hasSameContent(otherTab: Tab): Boolean =
            this.id == otherTab.id &&
                    this.title == otherTab.title
    }

    interface TabSelectListener {
        fun onTabSelected(selectedTab: Tab)

        fun onTabReselected(selectedTab: Tab)
    }

    /**
     * These are set during construction, before init, and are read only when createTab builds a
     * background.
     */
    private val selectHighlightColor = context.color(R.color.white)

    private val borderColor = context.color(R.color.neutral_400)

    private val borderWidth = context.dimenPx(R.dimen.tab_switcher_outline_line_width)

    /**
     * Lays the tabs out side by side. Each tab gets zero width and weight 1, so they share the
     * width equally.
     */
    init {
        orientation = HORIZONTAL
    }

    companion object {
        private const val MAX_TABS = 3

        private const val TAB_LINE_SPACING = 8f
        private const val TAB_TITLE_TEXT_SIZE = 14f
    }
}
