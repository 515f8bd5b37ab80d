/*
 * Binds the generic progress helper to DesignDualActionButton. Progress goes to setLoading,
 * enabled to isEnabled, and touch handling to the view's own toggle, and the handler keeps no
 * state.
 */
package eu.mirivo.client.design.button.helper

import eu.mirivo.client.design.button.DesignDualActionButton

class DesignDualActionButtonsProgressHelper : DesignButtonsProgressHelper<DesignDualActionButton>(ButtonHandler()) {

    class ButtonHandler : DesignButtonsProgressHelper.ButtonHandler<DesignDualActionButton> {

        override fun setInProgress(button: DesignDualActionButton, inProgress: Boolean) {
            button.setLoading(inProgress)
        }

        override fun setEnabled(button: DesignDualActionButton, enabled: Boolean) {
            button.isEnabled = enabled
        }

        override fun setTouchEventsEnabled(button: DesignDualActionButton, enabled: Boolean) {
            button.setTouchEventsEnabled(enabled)
        }
    }
}
