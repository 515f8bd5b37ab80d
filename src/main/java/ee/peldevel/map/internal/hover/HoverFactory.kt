/*
 * Copies a HoverCreator's current settings into a new Hover whose hovered flag starts false.
 */
package ee.peldevel.map.internal.hover

internal object HoverFactory {

    fun create(creator: HoverCreator): Hover {
        return Hover(
            radius = creator.hoverRadius,
            inAction = creator.hoverInAction,
            outAction = creator.hoverOutAction
        )
    }
}
