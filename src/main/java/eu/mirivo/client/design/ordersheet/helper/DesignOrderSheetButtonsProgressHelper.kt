/*
 * Adapts the generic progress helper to order-sheet buttons by turning its progress, enabled and
 * touch requests into calls on the matching view type. Regular buttons use their loading flag and
 * isEnabled, while slide buttons express both progress and enablement through one shared state
 * value.
 */
package eu.mirivo.client.design.ordersheet.helper

import eu.mirivo.client.design.button.DesignSliderButton
import eu.mirivo.client.design.button.helper.DesignButtonsProgressHelper
import eu.mirivo.client.design.ordersheet.DesignOrderSheetButton

internal class DesignOrderSheetButtonsProgressHelper : DesignButtonsProgressHelper<DesignOrderSheetButton<*>>(ButtonHandler()) {

    class ButtonHandler : DesignButtonsProgressHelper.ButtonHandler<DesignOrderSheetButton<*>> {

        override fun setInProgress(button: DesignOrderSheetButton<*>, inProgress: Boolean) {
            when (button) {
                is DesignOrderSheetButton.Regular -> button.view.setLoading(inProgress, false)
                is DesignOrderSheetButton.Slide -> button.view.setState(if (inProgress) DesignSliderButton.State.LOADING else DesignSliderButton.State.INITIAL)
            }
        }

        /**
         * For a slide button, enabling sets INITIAL and disabling sets DISABLED, so either call
         * replaces any LOADING state written by setInProgress.
         */
        override fun setEnabled(button: DesignOrderSheetButton<*>, enabled: Boolean) {
            when (button) {
                is DesignOrderSheetButton.Regular -> button.view.isEnabled = enabled
                is DesignOrderSheetButton.Slide -> button.view.setState(if (enabled) DesignSliderButton.State.INITIAL else DesignSliderButton.State.DISABLED)
            }
        }

        override fun setTouchEventsEnabled(button: DesignOrderSheetButton<*>, enabled: Boolean) {
            when (button) {
                is DesignOrderSheetButton.Regular -> button.view.setTouchEventsEnabled(enabled)
                is DesignOrderSheetButton.Slide -> button.view.setTouchEventsEnabled(enabled)
            }
        }
    }
}
