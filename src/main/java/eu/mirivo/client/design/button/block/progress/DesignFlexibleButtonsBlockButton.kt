/*
 * Wraps each kind of button view that a flexible buttons block can hold in a sealed type. The
 * progress helper can then switch over the Circular, Regular and Slider cases while the generic
 * parameter keeps the concrete view type.
 */
package eu.mirivo.client.design.button.block.progress

import android.view.View
import eu.mirivo.client.design.button.DesignCircularButton
import eu.mirivo.client.design.button.DesignDualActionButton
import eu.mirivo.client.design.button.DesignSliderButton

internal sealed class DesignFlexibleButtonsBlockButton<ButtonViewT : View> {

    abstract val view: ButtonViewT

    data class Circular(
        override val view: DesignCircularButton,
    ) : DesignFlexibleButtonsBlockButton<DesignCircularButton>()

    data class Regular(
        override val view: DesignDualActionButton,
    ) : DesignFlexibleButtonsBlockButton<DesignDualActionButton>()

    data class Slider(
        override val view: DesignSliderButton,
    ) : DesignFlexibleButtonsBlockButton<DesignSliderButton>()
}
