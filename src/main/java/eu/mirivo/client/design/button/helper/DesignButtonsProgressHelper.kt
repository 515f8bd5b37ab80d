/*
 * Keeps a set of registered buttons and drives all of them through a ButtonHandler that each
 * subclass supplies, so the progress logic is written once for any button type. Callers register
 * buttons with addButton, then alternate between setButtonProgress and resetAllButtonsProgress.
 */
package eu.mirivo.client.design.button.helper

/**
 * This Helper class adds support for "setting all buttons to be in loading state".
 *
 * When user clicks on `button1`, you can call `setButtonProgress(button1)` to put
 * all buttons to "disabled state without progress" and only `button1` in progress.
 *
 * Call `resetAllButtonsProgress()` to stop progress on all buttons and enable them again.
 */
abstract class DesignButtonsProgressHelper<ButtonT : Any> protected constructor(
    private val buttonHandler: ButtonHandler<ButtonT>,
) {

    /**
     * This is a hash set, so adding the same button twice keeps a single entry. For the data class
     * wrappers, equality follows the wrapped view.
     */
    private val buttons = hashSetOf<ButtonT>()

    fun addButton(button: ButtonT) {
        buttons.add(button)
    }

    fun removeButton(button: ButtonT) {
        buttons.remove(button)
    }

    fun removeAllButtons() {
        buttons.clear()
    }

    fun setButtonProgress(button: ButtonT) {
        setAllButtonsEnabled(false)
        setAllButtonsClickable(false)
        // Progress is applied last so it overrides the disabled state just given to the same
        // button. The button does not have to be registered, but only registered buttons are
        // disabled.
        buttonHandler.setInProgress(button, true)
    }

    fun resetAllButtonsProgress() {
        // Progress is cleared on every registered button, not only the one in progress, before all
        // of them are enabled again.
        buttons.forEach { buttonHandler.setInProgress(it, false) }
        setAllButtonsEnabled(true)
        setAllButtonsClickable(true)
    }

    private fun setAllButtonsEnabled(enabled: Boolean) {
        buttons.forEach { buttonHandler.setEnabled(it, enabled) }
    }

    private fun setAllButtonsClickable(clickable: Boolean) {
        buttons.forEach { buttonHandler.setTouchEventsEnabled(it, clickable) }
    }

    interface ButtonHandler<ButtonT : Any> {
        fun setInProgress(button: ButtonT, inProgress: Boolean)

        fun setEnabled(button: ButtonT, enabled: Boolean)

        fun setTouchEventsEnabled(button: ButtonT, enabled: Boolean)
    }
}
