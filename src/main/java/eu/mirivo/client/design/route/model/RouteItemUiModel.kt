/*
 * Describes each row of a route list as one case of a sealed hierarchy, so a `when` over
 * `RouteItemUiModel` can cover every case. Each subclass exposes only the fields its row needs and
 * fixes the rest in the super call; for example, address rows pass an empty hint, and hint-only
 * rows pass an empty title and subtitle. Callers get a row's marker from `drawable(context)` and
 * its connector colors from `topLineColor` and `bottomLineColor`, where null means no line on that
 * side. Text appearance comes from a pair of `TextStyle` values, which default to primary for the
 * title and secondary for the subtitle.
 */
package eu.mirivo.client.design.route.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.client.extensions.color
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.extensions.tint
import eu.mirivo.client.resources.R

/**
 * Subclasses override these properties with their own constructor parameters and pass the same
 * values up. A default here applies only when a subclass leaves the argument out. None of the
 * subclasses below pass `titleTintColor`, so it stays null for them, and only `Pickup` passes
 * `backgroundResId`.
 */
sealed class RouteItemUiModel(
    open val title: String,
    open val hint: String,
    open val subtitle: String,
    open val message: String?,
    open val clickable: Boolean,
    open val visited: Boolean,
    open val index: Int,
    open val titleTintColor: Int? = null,
    open val editState: EditState,
    @DrawableRes open val backgroundResId: Int? = R.drawable.selectable_background,
    open val titleStyle: TextStyle = TextStyle.primary,
    open val subtitleStyle: TextStyle = TextStyle.secondary,
) {
    /**
     * `textColor` is a color resource id, not a resolved color, so it must be resolved against a
     * `Context` before it is drawn.
     */
    data class TextStyle(val fontStyle: UiKitTypographyName, @ColorRes val textColor: Int){
        /**
         * The shared presets differ in type size (M against S) and in text color resource; they
         * are the defaults for every subclass that takes styles.
         */
        companion object {
            val primary = TextStyle(
                fontStyle = UiKitTypographyName.BODY_M_REGULAR,
                textColor = R.color.design_text_primary,
            )

            val secondary = TextStyle(
                fontStyle = UiKitTypographyName.BODY_S_REGULAR,
                textColor = R.color.design_text_secondary,
            )
        }
    }

    /**
     * Most rows take this value from the caller, while `NoDestination` and `AddStop` always pass
     * `Off`.
     */
    enum class EditState {
        Off, Icon, Pill, Information
    }

    /**
     * The base version ignores `isPreviousStopVisited` and returns the separator color, so a row
     * draws both connectors unless a subclass returns null for a side.
     */
    internal open fun topLineColor(isPreviousStopVisited: Boolean): UiKitColorName? = lineColor()

    internal open fun bottomLineColor(): UiKitColorName? = lineColor()

    /**
     * Every row that does not override a line method gets this one color, so changing it changes
     * all of their connectors.
     */
    private fun lineColor() = UiKitColorName.BORDER_SEPARATOR

    /**
     * The drawable is looked up from `context` on each call and is not cached in the model.
     */
    internal abstract fun drawable(context: Context): Drawable

    /**
     * Index is fixed at 0, and the top connector is removed, so only the line below the pickup row
     * is drawn.
     */
    data class Pickup(
        override val title: String,
        override val subtitle: String,
        override val message: String?,
        override val clickable: Boolean,
        override val visited: Boolean,
        override val backgroundResId: Int?,
        override val editState: EditState,
        override val titleStyle: TextStyle = TextStyle.primary,
        override val subtitleStyle: TextStyle = TextStyle.secondary,
    ) : RouteItemUiModel(
        title = title,
        hint = "",
        subtitle = subtitle,
        message = message,
        clickable = clickable,
        visited = visited,
        index = 0,
        editState = editState,
        backgroundResId = backgroundResId,
        titleStyle = titleStyle,
        subtitleStyle = subtitleStyle,
    ) {
        override fun drawable(context: Context): Drawable {
            // A visited pickup shows the same visited icon as a visited `Stop`.
            val drawableRes = if (visited) R.drawable.ic_route_stop_visited else R.drawable.ic_address_pickup
            return context.drawable(drawableRes)
        }

        override fun topLineColor(isPreviousStopVisited: Boolean): UiKitColorName? = null
    }

    /**
     * Keeps both connector lines and the default selectable background, because it does not pass
     * `backgroundResId`.
     */
    data class Stop(
        override val title: String,
        override val subtitle: String,
        override val message: String?,
        override val clickable: Boolean,
        override val visited: Boolean,
        override val index: Int,
        override val editState: EditState,
        override val titleStyle: TextStyle = TextStyle.primary,
        override val subtitleStyle: TextStyle = TextStyle.secondary,
    ) : RouteItemUiModel(
        title = title,
        hint = "",
        subtitle = subtitle,
        message = message,
        clickable = clickable,
        visited = visited,
        index = index,
        editState = editState,
        titleStyle = titleStyle,
        subtitleStyle = subtitleStyle,
    ) {

        override fun drawable(context: Context): Drawable {
            val drawableRes = if (visited) {
                R.drawable.ic_route_stop_visited
            } else {
                R.drawable.ic_address_destination
            }
            return context.drawable(drawableRes)
        }
    }

    /**
     * Has no style parameters, so it uses the base defaults. Both connectors return null, so the
     * row is drawn with no lines above or below. The index is fixed at 1, and `visited` at false.
     */
    data class SingleDestination(
        override val title: String,
        override val subtitle: String,
        override val message: String?,
        override val clickable: Boolean,
        override val editState: EditState
    ) : RouteItemUiModel(
        title = title,
        hint = "",
        subtitle = subtitle,
        message = message,
        clickable = clickable,
        visited = false,
        editState = editState,
        index = 1,
    ) {
        override fun drawable(context: Context) = context.drawable(R.drawable.ic_address_destination)

        override fun bottomLineColor(): UiKitColorName? = null

        override fun topLineColor(isPreviousStopVisited: Boolean): UiKitColorName? = null
    }

    /**
     * `message` is always null and `visited` is fixed at false in the super call. Only the top
     * connector remains, so this row closes the line.
     */
    data class Destination(
        override val title: String,
        override val subtitle: String,
        override val clickable: Boolean,
        override val index: Int,
        override val editState: EditState,
        override val titleStyle: TextStyle = TextStyle.primary,
        override val subtitleStyle: TextStyle = TextStyle.secondary,
    ) : RouteItemUiModel(
        title = title,
        hint = "",
        subtitle = subtitle,
        message = null,
        clickable = clickable,
        visited = false,
        editState = editState,
        index = index,
        titleStyle = titleStyle,
        subtitleStyle = subtitleStyle,
    ) {
        override fun drawable(context: Context): Drawable {
            val colorRes = if (visited) R.color.neutral_600 else R.color.purple_500
            // The color resource is turned into a color int with `context.color`, and `tint`
            // applies it to the `ic_pin` drawable.
            val drawable = context.drawable(R.drawable.ic_pin)
            return drawable.tint(context.color(colorRes))
        }

        override fun bottomLineColor(): UiKitColorName? = null
    }

    /**
     * Shows only a hint, is always clickable and has index 1. Both connectors are null, so it is
     * drawn as a standalone row.
     */
    data class NoDestination(
        override val hint: String
    ) : RouteItemUiModel(
        title = "",
        hint = hint,
        subtitle = "",
        message = null,
        clickable = true,
        visited = false,
        index = 1,
        editState = EditState.Off,
    ) {
        override fun drawable(context: Context) = context.drawable(R.drawable.ic_address_destination)

        override fun bottomLineColor(): UiKitColorName? = null

        override fun topLineColor(isPreviousStopVisited: Boolean): UiKitColorName? = null
    }

    /**
     * Same inputs and lines as `Stop`, but a visited attraction shows the green check icon instead
     * of the shared visited-stop icon.
     */
    data class Attraction(
        override val title: String,
        override val subtitle: String,
        override val message: String?,
        override val clickable: Boolean,
        override val visited: Boolean,
        override val index: Int,
        override val editState: EditState,
        override val titleStyle: TextStyle = TextStyle.primary,
        override val subtitleStyle: TextStyle = TextStyle.secondary,
    ) : RouteItemUiModel(
        title = title,
        hint = "",
        subtitle = subtitle,
        message = message,
        clickable = clickable,
        visited = visited,
        index = index,
        editState = editState,
        titleStyle = titleStyle,
        subtitleStyle = subtitleStyle,
    ) {
        override fun drawable(context: Context): Drawable {
            val drawableRes = if (visited) {
                R.drawable.ic_check_circle_green
            } else {
                R.drawable.ic_address_destination
            }
            return context.drawable(drawableRes)
        }
    }

    /**
     * A hint-only row that is always clickable. It keeps both default connectors, so unlike
     * `NoDestination` it sits inside the line.
     */
    data class AddStop(
        override val hint: String,
    ) : RouteItemUiModel(
        title = "",
        hint = hint,
        subtitle = "",
        message = null,
        clickable = true,
        visited = false,
        index = 1,
        editState = EditState.Off,
    ) {
        override fun drawable(context: Context): Drawable = context.drawable(R.drawable.ic_add_address)
    }

    /**
     * Shows only a title, is always clickable and has index 1. Both connectors are null, so no
     * route line touches this row.
     */
    data class ChangeRoute(
        override val title: String,
        override val editState: EditState,
    ) : RouteItemUiModel(
        title = title,
        hint = "",
        subtitle = "",
        message = null,
        clickable = true,
        visited = false,
        index = 1,
        editState = editState,
    ) {
        override fun drawable(context: Context): Drawable = context.drawable(R.drawable.ic_pin_outline)

        override fun bottomLineColor(): UiKitColorName? = null

        override fun topLineColor(isPreviousStopVisited: Boolean): UiKitColorName? = null
    }
}
