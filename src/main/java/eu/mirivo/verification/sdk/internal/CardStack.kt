/*
 * Keeps an ordered list of card items and pairs the right one with a card view for each step
 * position. setItems replaces the list sorted by priority, rotateCards moves the head to the tail
 * and drops it if dismissed, and resolveItem reads the current order to pick the item. The context
 * is used only to build a new card view when no existing one is passed in.
 */
package eu.mirivo.verification.sdk.internal

import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

class CardStack(
    private val context: Context,
) {

    private val cardItems = mutableListOf<CardItem>()

    fun resolveItem(
        type: StepPosition,
        currentDesignCardStackViewItem: CardStackViewItem? = null,
    ): CardStackViewItem? {
        if (isEmpty()) return null

        // A card view is reused from the passed item or built fresh, even when no item ends up
        // matching.
        val cardView = currentDesignCardStackViewItem?.cardView ?: createCardView()

        val item = when {
            // A position inside the list maps straight to its index.
            type.index < cardItems.size -> {
                cardItems[type.index]
            }
            // Past the end, an item is only shown when exactly two cards remain and the first is
            // not dismissed; for example, with two items and index 2 the first item is returned,
            // while with three items and index 3 the result is null.
            !canShowPair() -> {
                null
            }
            else -> {
                cardItems.first()
            }
        }

        return if (item != null) {
            CardStackViewItem(cardView, item)
        } else {
            null
        }
    }

    fun setItems(items: List<CardItem>) {
        cardItems.clear()
        // sortedWith is stable, so items of equal priority keep the order they were passed in.
        cardItems.addAll(items.sortedWith(CardComparator()))
    }

    fun isEmpty(): Boolean = cardItems.isEmpty()

    /**
     * A single dismissed card does not count as a single card.
     */
    fun isSingleCard(): Boolean = cardItems.size == 1 && !cardItems.first().isDismissed

    /**
     * The head card goes to the back, so repeated calls cycle through the items; a dismissed head
     * is removed for good instead of requeued.
     */
    fun rotateCards() {
        if (cardItems.isEmpty()) return
        val item = cardItems.removeAt(0)

        if (item.isDismissed.not()) {
            cardItems.add(item)
        }
    }

    private fun canShowPair(): Boolean {
        return cardItems.size == 2 && !cardItems.first().isDismissed
    }

    private fun createCardView(): CardView {
        return CardView(context).apply {
            id = View.generateViewId()
            layoutParams = CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.WRAP_CONTENT,
            )
        }
    }

    // Sorts by priority value, highest first
    private class CardComparator : Comparator<CardItem> {

        override fun compare(o1: CardItem, o2: CardItem): Int {
            // Arguments are swapped so higher priority values sort first, e.g. priorities 1, 3, 2
            // become 3, 2, 1.
            return compareValues(o2.priority.value, o1.priority.value)
        }
    }
}
