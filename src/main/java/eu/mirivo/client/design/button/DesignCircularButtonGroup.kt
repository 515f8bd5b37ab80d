/*
 * Keeps a set of circular buttons that are enabled together and share progress state, linking each
 * member back to this group through its group property.
 */
package eu.mirivo.client.design.button

class DesignCircularButtonGroup {
    private val buttons = mutableListOf<DesignCircularButton>()

    fun addButton(button: DesignCircularButton) {
        // Adding a button that is already a member does nothing, so no duplicates appear.
        if (buttons.none { it == button }) {
            buttons.add(button)
            button.setGroup(this)
        }
    }

    fun removeButton(button: DesignCircularButton) {
        button.setGroup(null)
        buttons.remove(button)
    }

    fun removeAll() {
        buttons.forEach { it.setGroup(null) }
        buttons.clear()
    }

    fun setEnabled(on: Boolean) = buttons.forEach { it.isEnabled = on }

    fun resetProgress() {
        // Only the first button found in progress is reset; any others stay in progress.
        buttons.firstOrNull { it.isInProgress }?.setProgress(false)
    }

    fun hasButtonInProgress() = buttons.any { it.isInProgress }
}
