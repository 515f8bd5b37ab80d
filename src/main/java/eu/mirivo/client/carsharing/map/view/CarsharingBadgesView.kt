/*
 * Lays out a horizontal row of badges over a shared list background, each one a
 * CarsharingBadgeView built from its model. setBadges rebuilds the row from scratch on every call,
 * and every badge after the first is pulled back so that it overlaps its neighbor.
 */
package eu.mirivo.client.carsharing.map.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.carsharing.map.view.model.CarsharingMapVehicleBadgeUiModel
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.resources.R

class CarsharingBadgesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Converted once at construction from the 8 dp overlap and then reused as a negative margin.
     */
    private val itemsOverlapPx = context.dpToPx(ITEMS_OVERLAP_DP)

    init {
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.carsharing_badges_list_background)

        if (isInEditMode) {
            setBadges(
                listOf(
                    CarsharingMapVehicleBadgeUiModel.Text(
                        backgroundColor = context.requireColor(UiKitColorName.BG_PROMO_PRIMARY),
                        textHtml = "\u20132\u20ac" // –2€
                    )
                )
            )
        }
    }

    fun setBadges(badges: List<CarsharingMapVehicleBadgeUiModel>) {
        // Old views are removed first, so an empty list leaves only the background and repeated
        // calls never stack badges.
        removeAllViews()
        badges.forEachIndexed { index, badge ->
            addView(buildBadgeView(badge, isFirstItem = index == 0))
        }
    }

    private fun buildBadgeView(
        badge: CarsharingMapVehicleBadgeUiModel,
        isFirstItem: Boolean,
    ) = CarsharingBadgeView(context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            if (!isFirstItem) {
                // A negative start margin pulls this badge 8 dp over the previous one. Later
                // children draw on top, so each badge covers the trailing edge of the one before
                // it.
                marginStart = -itemsOverlapPx
            }
        }
        setContent(badge)
    }

    companion object {
        private const val ITEMS_OVERLAP_DP = 8f
    }
}
