/*
 * Maps the generic progress helper's three operations onto each wrapped button kind, so a flexible
 * block can put one button into progress while its other buttons are disabled. Each method
 * switches on the sealed wrapper and forwards the call to that view's own API.
 */
package eu.mirivo.client.design.button.block.progress

import eu.mirivo.client.design.button.DesignSliderButton
import eu.mirivo.client.design.button.helper.DesignButtonsProgressHelper

/**
 * A new handler instance is passed to the base constructor, and it holds no state of its own.
 */
internal class DesignFlexibleButtonsBlockProgressHelper : DesignButtonsProgressHelper<DesignFlexibleButtonsBlockButton<*>>(ButtonHandler()) {

    class ButtonHandler : DesignButtonsProgressHelper.ButtonHandler<DesignFlexibleButtonsBlockButton<*>> {

        override fun setInProgress(button: DesignFlexibleButtonsBlockButton<*>, inProgress: Boolean) {
            when (button) {
                is DesignFlexibleButtonsBlockButton.Regular -> {
                    button.view.setLoading(inProgress, false)
                }
                is DesignFlexibleButtonsBlockButton.Slider -> {
                    // Sliders have no separate loading flag, so stopping progress always moves the
                    // slider to INITIAL, whatever state it had before.
                    button.view.setState(if (inProgress) DesignSliderButton.State.LOADING else DesignSliderButton.State.INITIAL)
                }
                is DesignFlexibleButtonsBlockButton.Circular -> {
                    button.view.setProgress(inProgress, false)
                }
            }
        }

        override fun setEnabled(button: DesignFlexibleButtonsBlockButton<*>, enabled: Boolean) {
            when (button) {
                is DesignFlexibleButtonsBlockButton.Regular -> {
                    button.view.isEnabled = enabled
                }
                is DesignFlexibleButtonsBlockButton.Slider -> {
                    // Enabled and progress share the slider's single state, so the order of calls
                    // in the base helper matters. In setButtonProgress, setEnabled(false) first
                    // sets every slider to DISABLED, and then setInProgress(true) overwrites the
                    // pressed slider with LOADING.
                    button.view.setState(if (enabled) DesignSliderButton.State.INITIAL else DesignSliderButton.State.DISABLED)
                }
                is DesignFlexibleButtonsBlockButton.Circular -> {
                    button.view.isEnabled = enabled
                }
            }
        }

        override fun setTouchEventsEnabled(button: DesignFlexibleButtonsBlockButton<*>, enabled: Boolean) {
            when (button) {
                is DesignFlexibleButtonsBlockButton.Regular -> {
                    button.view.setTouchEventsEnabled(enabled)
                }
                is DesignFlexibleButtonsBlockButton.Slider -> {
                    button.view.setTouchEventsEnabled(enabled)
                }
                is DesignFlexibleButtonsBlockButton.Circular -> {
                    button.view.setTouchEventsEnabled(enabled)
                }
            }
        }
    }
}
