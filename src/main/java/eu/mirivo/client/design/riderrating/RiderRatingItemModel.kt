/*
 * Describes one rating cell: how its title and body are arranged, whether the body icon shows,
 * which navigation action a click reports, and the gravity it asks of the row, centred on both
 * axes unless given.
 */
package eu.mirivo.client.design.riderrating

import android.view.Gravity
import androidx.annotation.GravityInt

/**
 * This can be used as an item in a split row layout (represented with a divider).
 * [action] specifies the action that will trigger the click listener of the item.
 * [showIcon] toggles the visibility of the icon for the [body].
 */
data class RiderRatingItemModel(val type: Type,
                                val title: String?,
                                val body: String,
                                val showIcon: Boolean,
                                val action: Action,
                                @GravityInt
                                val gravity: Int = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL) {

    /**
     * Decides whether RiderRatingView builds a HorizontalItemView or a VerticalItemView for this
     * model.
     */
    enum class Type {
        /**
         * Holds a [title] on top of the [body] text
         */
        VERTICAL,
        /**
         * Puts the [title] and the [body] in one row
         */
        HORIZONTAL
    }

    /**
     * Passed unchanged to ActionClickListener when the row is clicked.
     */
    enum class Action {
        NAVIGATE_TO_RATING,
        NAVIGATE_TO_RIDES,
    }
}
