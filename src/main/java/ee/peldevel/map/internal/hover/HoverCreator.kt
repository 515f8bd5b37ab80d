/*
 * Fluent builder for hover settings, where each setter returns this for chaining. The constructor
 * requires the in-action. The out-action stays null unless set, and the radius is 5 unless
 * hoverRadius is called.
 */
package ee.peldevel.map.internal.hover

import ee.peldevel.map.api.model.BaseMarker

class HoverCreator(hoverInAction: (BaseMarker) -> Unit) {

    internal var hoverInAction: (BaseMarker) -> Unit = hoverInAction

    internal var hoverOutAction: ((BaseMarker) -> Unit)? = null

    internal var hoverRadius: Int = DEFAULT_HOVER_RADIUS

    fun hoverInAction(inAction: (BaseMarker) -> Unit): HoverCreator {
        this.hoverInAction = inAction
        return this
    }

    fun hoverOutAction(outAction: (BaseMarker) -> Unit): HoverCreator {
        this.hoverOutAction = outAction
        return this
    }

    fun hoverRadius(radius: Int): HoverCreator {
        this.hoverRadius = radius
        return this
    }

    companion object {
        private const val DEFAULT_HOVER_RADIUS = 5
    }
}
