/*
 * Wraps an order sheet button view, typed by kind: a dual-action button for Regular and a slider
 * button for Slide.
 */
package eu.mirivo.client.design.ordersheet

import android.view.View
import eu.mirivo.client.design.button.DesignDualActionButton
import eu.mirivo.client.design.button.DesignSliderButton

sealed class DesignOrderSheetButton<ButtonViewT : View> {
    abstract val view: ButtonViewT

    data class Regular(override val view: DesignDualActionButton) :
        DesignOrderSheetButton<DesignDualActionButton>()

    data class Slide(override val view: DesignSliderButton) :
        DesignOrderSheetButton<DesignSliderButton>()
}
