/*
 * Holds a selection slot's checked state before and after a click.
 */
package eu.mirivo.uikit.slot.events

data class SelectionSlotClickEvent(
    val oldState: Boolean,
    val newState: Boolean
)
