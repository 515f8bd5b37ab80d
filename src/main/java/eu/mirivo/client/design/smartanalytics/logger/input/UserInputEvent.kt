/*
 * Shapes one logged input, either typed text with an id or a touch with its coordinates and type,
 * each stamped with a time string.
 */
package eu.mirivo.client.design.smartanalytics.logger.input

sealed class UserInputEvent(open val time: String) {

    data class TextEvent(val text: String, val id: String, override val time: String) : UserInputEvent(time)

    data class TouchEvent(val x: Float, val y: Float, val eventType: TrackedType, override val time: String) : UserInputEvent(time)
}
